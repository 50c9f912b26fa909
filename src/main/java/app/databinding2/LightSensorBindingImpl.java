/*
 * Binds the light sensor screen to a TestLightSensorActivity: the on and off image buttons each
 * get a click listener, and both clicks reach the activity's onClick with the tapped view. The
 * constructor maps views and calls invalidateAll, which sets bit 0x4 and schedules executeBindings
 * to attach the listeners and rebind the banner ad. mDirtyFlags, guarded by a lock on this, links
 * invalidateAll, setActivity, executeBindings and hasPendingBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.ui.TestLightSensorActivity;
import com.security.phonesecuritymaster.widget.DTextView;

import app.ui.click.PositionClickListener;

public class LightSensorBindingImpl extends LightSensorBinding implements PositionClickListener.ItemClickCallback {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots; the banner include under root view 0 becomes slot 3, and the light value text is
    // found by R.id.txtLightValue at slot 4.
    sIncludes = new IncludedLayouts(5);
    sIncludes.setIncludes(
        0,
        new String[] {"banner_ad_layout"},
        new int[] {3},
        new int[] {R.layout.banner_ad_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtLightValue, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // variables
  @NonNull
  private final View.OnClickListener mCallback5;
  @NonNull
  private final View.OnClickListener mCallback6;

  // ConstructorOne
  public LightSensorBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LightSensorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Must match the base order: on button 1, off button 2, banner 3, light value text 4.
    super(bindingComponent, root, 1
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (BannerAdBinding) bindings[3]
        , (DTextView) bindings[4]
        );
    this.btnOn.setTag(null);
    this.btnOff.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    mCallback6 = new PositionClickListener(this, 2);
    mCallback5 = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void onItemClick(int position, View view) {
    // The two positions lead to the same call, so the activity tells the buttons apart by the
    // view; nothing happens while no activity is set.
    switch (position) {
      case 1: {
        // localize variables for thread safety
        TestLightSensorActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



          activity.onClick(view);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        TestLightSensorActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



          activity.onClick(view);
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under one lock keeps marks that arrive during binding for the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 0x4 comes only from invalidateAll; setActivity's 0x2 is not tested because the listeners
    // look up mActivity on each click.
    if ((dirtyFlags & 0x4L) != 0) {

      this.btnOn.setOnClickListener(mCallback5);
      this.btnOff.setOnClickListener(mCallback6);
    }
    executeBindingsOn(bannerAd);
  }

  @Override
  public void setActivity(@Nullable TestLightSensorActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // Marks 0x2, notifies property id 1 and requests a rebind.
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
    // Also pending while the banner child has unbound changes.
    if (bannerAd.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the flags, turning the all-ones start value into 0x4.
      mDirtyFlags = 0x4L;
    }
    bannerAd.invalidateAll();
    requestRebind();
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
