/*
 * Concrete binding for the scan screen. mapBindings fills 14 slots: the root at 0, six tagged
 * views at 1 to 6, the banner include at 7 and six id-only views at 8 to 13. executeBindings
 * attaches six PositionClickListeners on a full invalidation. Every one of them ends in
 * ScanAppFileActivity.onClick with the tapped view, so the activity decides what each tap does.
 * Bit 0x4 from invalidateAll drives the listener wiring, while bit 0x2 from setActivity only
 * records the activity, which onItemClick reads at click time.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.ui.ScanAppFileActivity;
import com.security.phonesecuritymaster.widget.DButton;
import com.security.phonesecuritymaster.widget.DTextView;
import com.skyfishjy.library.RippleBackground;

import app.ui.click.PositionClickListener;

public class ScanAppFileBindingImpl extends ScanAppFileBinding implements PositionClickListener.ItemClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized to the 14 slots passed to mapBindings; the banner layout goes into slot 7 under the
    // root.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0,
        new String[] {"banner_ad_layout"},
        new int[] {7},
        new int[] {R.layout.banner_ad_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rbWave, 8);
    sViewsWithIds.put(R.id.txtProcess, 9);
    sViewsWithIds.put(R.id.txtScanStateFiles, 10);
    sViewsWithIds.put(R.id.lvInfectedApps, 11);
    sViewsWithIds.put(R.id.lvInfectedFiles, 12);
    sViewsWithIds.put(R.id.txtVulnerabilityFound, 13);
  }

  // views
  private final LinearLayout mboundView0;

  private final View.OnClickListener mCallback2;

  private final View.OnClickListener mCallback3;

  private final View.OnClickListener mCallback4;

  private final View.OnClickListener mCallback5;

  private final View.OnClickListener mCallback6;

  private final View.OnClickListener mCallback1;

  private long mDirtyFlags = -1L;

  public ScanAppFileBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ScanAppFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the super constructor's parameter order, not index order; e.g.
    // scanFileCount comes from bindings[6], scanFileLabel from bindings[5] and headerText from
    // bindings[1].
    super(bindingComponent, root, 1, (DTextView) bindings[3] ,(DButton) bindings[4] ,(DTextView) bindings[6] ,(DTextView) bindings[5] ,(LinearLayout) bindings[2] ,(BannerAdBinding) bindings[7] ,(LinearLayout) bindings[11] ,(LinearLayout) bindings[12] ,(RippleBackground) bindings[8] ,(DTextView) bindings[1] ,(DTextView) bindings[9] ,(DTextView) bindings[10] ,(DTextView) bindings[13] );
    // These six views and the root carry binding tags from layout processing and have them
    // cleared; the id-only views in slots 8 to 13 need no clearing.
    this.scanTitle.setTag(null);
    this.stopButton.setTag(null);
    this.scanFileCount.setTag(null);
    this.scanFileLabel.setTag(null);
    this.scanProgressLayout.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.headerText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    mCallback2 = new PositionClickListener(this, 5);
    // Field names and positions differ: mCallback1 carries position 1, mCallback6 position 2,
    // mCallback4 position 3, mCallback5 position 4, mCallback2 position 5 and mCallback3 position
    // 6. executeBindings hands these positions, in order, to headerText, scanProgressLayout,
    // scanTitle, stopButton, scanFileLabel and scanFileCount.
    mCallback3 = new PositionClickListener(this, 6);
    mCallback4 = new PositionClickListener(this, 3);
    mCallback5 = new PositionClickListener(this, 4);
    mCallback6 = new PositionClickListener(this, 2);
    mCallback1 = new PositionClickListener(this, 1);
    // Sets bit 0x4, so the first binding pass attaches all six listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4;
    }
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
  public void setActivity(ScanAppFileActivity activity) {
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

    // Listeners are attached only when bit 0x4 is set, that is after invalidateAll, because they
    // never change afterwards.
    if ((dirtyFlags & 0x4L) != 0) {
        this.scanTitle.setOnClickListener(mCallback4);
        this.stopButton.setOnClickListener(mCallback5);
        this.scanFileCount.setOnClickListener(mCallback3);
        this.scanFileLabel.setOnClickListener(mCallback2);
        this.scanProgressLayout.setOnClickListener(mCallback6);
        this.headerText.setOnClickListener(mCallback1);
    }
    // The banner include gets its own binding pass on every call, whatever the dirty bits.
    executeBindingsOn(bannerBinding);
  }

  @Override
  public final void onItemClick(int position, View v) {
    // Every case forwards to the same activity.onClick, so the position makes no difference to the
    // result, and a position outside 1 to 6 does nothing. Example: tapping stopButton arrives as
    // position 4 and calls onClick with stopButton as the view.
    switch(position) {
        case 1: {
            final com.security.phonesecuritymaster.ui.ScanAppFileActivity activity = mActivity;
            if (activity != null) {

                activity.onClick((v));
            }
            return;
        }
        case 2: {
            final com.security.phonesecuritymaster.ui.ScanAppFileActivity activity1 = mActivity;
            if (activity1 != null) {

                activity1.onClick((v));
            }
            return;
        }
        case 3: {
            final com.security.phonesecuritymaster.ui.ScanAppFileActivity activity2 = mActivity;
            if (activity2 != null) {

                activity2.onClick((v));
            }
            return;
        }
        case 4: {
            final com.security.phonesecuritymaster.ui.ScanAppFileActivity activity3 = mActivity;
            if (activity3 != null) {

                activity3.onClick((v));
            }
            return;
        }
        case 5: {
            final com.security.phonesecuritymaster.ui.ScanAppFileActivity activity4 = mActivity;
            if (activity4 != null) {

                activity4.onClick((v));
            }
            return;
        }
        case 6: {
            final com.security.phonesecuritymaster.ui.ScanAppFileActivity activity5 = mActivity;
            if (activity5 != null) {

                activity5.onClick((v));
            }
            return;
        }
    }
  }
}
