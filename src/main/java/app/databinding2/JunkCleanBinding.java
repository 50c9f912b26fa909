/*
 * Connects the junk-clean screen layout to a JunkCleanActivity: it finds the views by index,
 * attaches one click listener to the clean button and forwards clicks to the activity.
 * Construction maps the view tree, then invalidateAll marks the listener bit and schedules
 * executeBindings, which sets the listener and rebinds the included banner ad. setActivity may be
 * called at any time, because the listener reads activity only when a click arrives. mDirtyFlags,
 * guarded by synchronizing on this, is the state shared by invalidateAll, setActivity,
 * executeBindings and hasPendingBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.ui.JunkCleanActivity;
import com.security.phonesecuritymaster.widget.DButton;
import com.security.phonesecuritymaster.widget.DTextView;

import app.ui.click.PositionClickListener;

public class JunkCleanBinding extends JunkCleanBaseBinding implements PositionClickListener.ItemClickCallback {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven binding slots; the banner_ad_layout include under root view 0 becomes a
    // BannerAdBinding at slot 2.
    sIncludes = new IncludedLayouts(7);
    sIncludes.setIncludes(
        0,
        new String[] {"banner_ad_layout"},
        new int[] {2},
        new int[] {R.layout.banner_ad_layout});
    // Views located by resource id rather than by binding index: lvJunk at slot 3, lvWait at 4,
    // lvScan at 5 and txtWait at 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lvJunk, 3);
    sViewsWithIds.put(R.id.lvWait, 4);
    sViewsWithIds.put(R.id.lvScan, 5);
    sViewsWithIds.put(R.id.txtWait, 6);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // variables
  @NonNull
  private final View.OnClickListener mCallback1;

  // ConstructorOne
  public JunkCleanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private JunkCleanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts slots into the base constructor's order: banner 2, list 3, animation 5, wait layout 4,
    // clean button 1, wait text 6; pointing an argument at a slot of another type throws
    // ClassCastException at construction.
    super(bindingComponent, root, 1
        , (BannerAdBinding) bindings[2]
        , (ExpandableListView) bindings[3]
        , (LottieAnimationView) bindings[5]
        , (LinearLayout) bindings[4]
        , (DButton) bindings[1]
        , (DTextView) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Only views reached by binding index have their tags cleared; the id-mapped views keep
    // theirs.
    this.mboundView0.setTag(null);
    this.btnClean.setTag(null);
    // Stores this binding on the root under R.id.dataBinding so it can be looked up from the view.
    root.setTag(R.id.dataBinding, this);
    // listeners
    mCallback1 = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void onItemClick(int position, View view) {
    // localize variables for thread safety
    JunkCleanActivity activity = this.activity;
    // activity != null
    boolean activityJavaLangObjectNull = false;

    activityJavaLangObjectNull = (activity) != (null);
    // With no activity set (before setActivity, or after it was given null) the click is dropped.
    if (activityJavaLangObjectNull) {



      activity.onCleanClick(view);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags in one locked step, so marks made while binding runs stay for the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only bit 0x4, set by invalidateAll, reattaches the listener; bit 0x2 from setActivity is not
    // tested because the listener already reads activity at click time.
    if ((dirtyFlags & 0x4L) != 0) {

      this.btnClean.setOnClickListener(mCallback1);
    }
    // Runs the included banner's pending bindings as part of this pass.
    executeBindingsOn(bannerAd);
  }

  @Override
  public void setActivity(@Nullable JunkCleanActivity Activity) {
    this.activity = Activity;
    synchronized(this) {
      // Marks bit 0x2, which executeBindings does not act on, then notifies property id 1 and
      // schedules a rebind.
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
    // Pending work in the child banner also counts, so a caller waiting on this binding waits for
    // the banner too.
    if (bannerAd.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces rather than ORs the flags: the all-ones start value becomes 0x4 at the end of the
      // constructor, and any 0x2 mark is dropped.
      mDirtyFlags = 0x4L;
    }
    bannerAd.invalidateAll();
    requestRebind();
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
