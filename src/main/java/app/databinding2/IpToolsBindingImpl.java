/*
 * Binds the IP tools screen to an IpToolsMainActivity: each of six panels gets its own click
 * listener, and every click reaches the activity's onToolClick with the tapped panel. The activity
 * must therefore tell tools apart by the view. The constructor maps the views and calls
 * invalidateAll, which sets bit 0x4 and schedules executeBindings to attach listeners and rebind
 * the banner ad. mDirtyFlags, guarded by a lock on this, is shared by invalidateAll, setActivity,
 * executeBindings and hasPendingBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.ui.IpToolsMainActivity;

import app.ui.click.PositionClickListener;

public class IpToolsBindingImpl extends IpToolsBinding implements PositionClickListener.ItemClickCallback {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight slots; the banner include under root view 0 lands at slot 7.
    sIncludes = new IncludedLayouts(8);
    sIncludes.setIncludes(
        0,
        new String[] {"banner_ad_layout"},
        new int[] {7},
        new int[] {R.layout.banner_ad_layout});
    // No id lookups: every view is located by its binding index.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // variables
  @NonNull
  private final View.OnClickListener mCallback32;
  @NonNull
  private final View.OnClickListener mCallback33;
  @NonNull
  private final View.OnClickListener mCallback34;
  @NonNull
  private final View.OnClickListener mCallback35;
  @NonNull
  private final View.OnClickListener mCallback36;
  @NonNull
  private final View.OnClickListener mCallback37;

  // ConstructorOne
  public IpToolsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private IpToolsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot per panel: one 5, two 6, three 3, four 4, five 2, six 1; the slot numbers do not follow
    // the panel names.
    super(bindingComponent, root, 1
        , (BannerAdBinding) bindings[7]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[1]
        );
    // The tags used to locate the panels and the root are cleared after mapping.
    this.panelOne.setTag(null);
    this.panelTwo.setTag(null);
    this.panelThree.setTag(null);
    this.panelFour.setTag(null);
    this.panelFive.setTag(null);
    this.panelSix.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    mCallback33 = new PositionClickListener(this, 2);
    mCallback34 = new PositionClickListener(this, 3);
    mCallback32 = new PositionClickListener(this, 1);
    mCallback35 = new PositionClickListener(this, 4);
    mCallback36 = new PositionClickListener(this, 5);
    mCallback37 = new PositionClickListener(this, 6);
    invalidateAll();
  }

  @Override
  public final void onItemClick(int position, View view) {
    // All six cases make the same call, so the position only tells which listener fired. For
    // example, tapping panelOne arrives as position 5 and still passes panelOne as the view.
    // Without an activity the tap is dropped.
    switch (position) {
      case 1: {
        // localize variables for thread safety
        IpToolsMainActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



          activity.onToolClick(view);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        IpToolsMainActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



          activity.onToolClick(view);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        IpToolsMainActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



          activity.onToolClick(view);
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        IpToolsMainActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



          activity.onToolClick(view);
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        IpToolsMainActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



          activity.onToolClick(view);
        }
        break;
      }
      case 6: {
        // localize variables for thread safety
        IpToolsMainActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



          activity.onToolClick(view);
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags in one locked step so marks made during binding wait for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only 0x4 from invalidateAll attaches listeners; 0x2 from setActivity is not tested because
    // onItemClick reads mActivity at click time.
    if ((dirtyFlags & 0x4L) != 0) {

      // Callback numbers rise with position: mCallback32 is position 1, and so on up to
      // mCallback37 at position 6.
      this.panelOne.setOnClickListener(mCallback36);
      this.panelTwo.setOnClickListener(mCallback37);
      this.panelThree.setOnClickListener(mCallback34);
      this.panelFour.setOnClickListener(mCallback35);
      this.panelFive.setOnClickListener(mCallback33);
      this.panelSix.setOnClickListener(mCallback32);
    }
    executeBindingsOn(bannerAd);
  }

  @Override
  public void setActivity(@Nullable IpToolsMainActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // Marks 0x2, notifies property id 1, then schedules a rebind.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending banner bindings count as pending here too.
    if (bannerAd.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment, not OR: the all-ones start value becomes 0x4 and a 0x2 mark is discarded.
      mDirtyFlags = 0x4L;
    }
    bannerAd.invalidateAll();
    requestRebind();
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
