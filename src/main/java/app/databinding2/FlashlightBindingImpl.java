/*
 * Binds the flashlight screen layout to a TestFlashlightActivity: it finds views by index, gives
 * the on and off buttons their own click listeners and sends both clicks to the activity's onClick
 * with the clicked view. The constructor maps the tree and calls invalidateAll, which sets bit 0x4
 * and schedules executeBindings to attach the listeners and rebind the banner ad. mDirtyFlags,
 * locked on this, carries pending work between invalidateAll, setActivity, executeBindings and
 * hasPendingBindings.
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
import com.security.phonesecuritymaster.ui.TestFlashlightActivity;
import com.security.phonesecuritymaster.widget.DTextView;

import app.ui.click.PositionClickListener;

public class FlashlightBindingImpl extends FlashlightBinding implements PositionClickListener.ItemClickCallback {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots; the banner include under root view 0 lands at slot 3, and the title text is
    // found by R.id.textView at slot 4.
    sIncludes = new IncludedLayouts(5);
    sIncludes.setIncludes(
        0,
        new String[] {"banner_ad_layout"},
        new int[] {3},
        new int[] {R.layout.banner_ad_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // variables
  @NonNull
  private final View.OnClickListener mCallback3;
  @NonNull
  private final View.OnClickListener mCallback4;

  // ConstructorOne
  public FlashlightBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FlashlightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order must match the base constructor: on button 1, off button 2, banner 3, title 4.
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
    mCallback4 = new PositionClickListener(this, 2);
    mCallback3 = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void onItemClick(int position, View view) {
    // Both positions call the same onClick with the view, so the activity tells on from off by the
    // view it receives; with no activity set the click is dropped.
    switch (position) {
      case 1: {
        // localize variables for thread safety
        TestFlashlightActivity activity = mActivity;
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
        TestFlashlightActivity activity = mActivity;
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
    // Swaps the flags to zero under the lock so marks made while binding survive for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners are attached only when invalidateAll has set 0x4; the 0x2 bit from setActivity
    // needs no work here because clicks read mActivity when they happen.
    if ((dirtyFlags & 0x4L) != 0) {

      this.btnOn.setOnClickListener(mCallback3);
      this.btnOff.setOnClickListener(mCallback4);
    }
    executeBindingsOn(bannerAd);
  }

  @Override
  public void setActivity(@Nullable TestFlashlightActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // Marks 0x2, notifies property id 1 and schedules a rebind.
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
    // Reports pending work while either this binding or the banner still has some.
    if (bannerAd.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the flags with 0x4, so the all-ones initial value and any 0x2 mark are
      // replaced.
      mDirtyFlags = 0x4L;
    }
    bannerAd.invalidateAll();
    requestRebind();
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
