/*
 * Concrete binding for the junk-clean done screen. mapBindings fills five slots: the root at 0,
 * titleText at 1, the banner binding at 2, and rbWave and txtClean found by id at 3 and 4.
 * executeBindings attaches one PositionClickListener to titleText on a full invalidation, and
 * onItemClick may open MoreToDoActivity and finish this one. setActivity only stores the activity
 * and marks bit 0x2, which executeBindings does not test.
 */
package app.databinding2;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.ui.DoneJunkCleanActivity;
import com.security.phonesecuritymaster.ui.MoreToDoActivity;
import com.security.phonesecuritymaster.widget.DTextView;
import com.skyfishjy.library.RippleBackground;

import app.ui.click.PositionClickListener;

public class DoneJunkCleanBindingImpl extends DoneJunkCleanBinding implements PositionClickListener.ItemClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0,
        new String[] {"banner_ad_layout"},
        new int[] {2},
        new int[] {R.layout.banner_ad_layout});
    sViewsWithIds = new SparseIntArray();
    // rbWave and txtClean are found by id and become rippleBackground and statusText in the super
    // call.
    sViewsWithIds.put(R.id.rbWave, 3);
    sViewsWithIds.put(R.id.txtClean, 4);
  }

  // views
  private final LinearLayout mboundView0;

  private final View.OnClickListener mCallback5;

  private long mDirtyFlags = -1L;

  public DoneJunkCleanBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DoneJunkCleanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (DTextView) bindings[1] ,(BannerAdBinding) bindings[2] ,(RippleBackground) bindings[3] ,(DTextView) bindings[4] );
    this.titleText.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    mCallback5 = new PositionClickListener(this, 1);
    // Sets bit 0x4 so the first binding pass attaches the click listener to titleText.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4;
    }
    // The included banner is invalidated along with this binding so both rebind on the next pass.
    bannerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (bannerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setActivity(DoneJunkCleanActivity activity) {
    this.mActivity = activity;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {
        this.titleText.setOnClickListener(mCallback5);
    }
    executeBindingsOn(bannerBinding);
  }

  @Override
  public final void onItemClick(int position, View v) {
    // Reads the activity at click time; a click before setActivity is ignored.
    final com.security.phonesecuritymaster.ui.DoneJunkCleanActivity activity = mActivity;
    if (activity != null) {
        // The click acts only when the tapped view's id is R.id.btnMoreToDo; any other id does
        // nothing.
        if (v.getId() == R.id.btnMoreToDo) {
            activity.startActivity(new Intent(activity, MoreToDoActivity.class));
            // finish after startActivity removes this screen, so going back from MoreToDoActivity
            // does not return to it.
            activity.finish();
        }
    }
  }
}
