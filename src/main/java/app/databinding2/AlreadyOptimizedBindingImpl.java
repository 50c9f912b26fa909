/*
 * Binds the AlreadyOptimized layout. Four text views are click targets that forward to the
 * activity's onClick, a progress-bar layout is found by id, and the banner ad layout is included.
 * Construction maps seven slots, hands them to AlreadyOptimizedBinding, builds four
 * PositionClickListener instances numbered 4, 2, 3 and 1, and calls invalidateAll. executeBindings
 * snapshots and clears the dirty flags under the lock, wires the listeners onto the text views
 * only when the full-rebind bit is set, and always rebinds the banner. onItemClick reads mActivity
 * at click time, so a later setActivity takes effect without re-wiring.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click.PositionClickListener;
import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.ui.AlreadyOptimizedActivity;
import com.security.phonesecuritymaster.widget.DTextView;

public class AlreadyOptimizedBindingImpl extends AlreadyOptimizedBinding
    implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 is the root, 1 to 4 are the tagged text views, 5 is the banner included
        // inside the root, and 6 is the lvProgressBar view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"banner_ad_layout"},
            new int[] {5},
            new int[] {R.layout.banner_ad_layout});
        sViewsWithIds = new SparseIntArray();
        // lvProgressBar is located by id and becomes slot 6, which is passed on as rootLayout.
        sViewsWithIds.put(R.id.lvProgressBar, 6);
    }

    private long mDirtyFlags = -1L;

    private final LinearLayout mRootLayout;

    private final android.view.View.OnClickListener mCallback1;

    private final android.view.View.OnClickListener mCallback2;

    private final android.view.View.OnClickListener mCallback3;

    private final android.view.View.OnClickListener mCallback4;

    public AlreadyOptimizedBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AlreadyOptimizedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered for the super constructor: txtFirst is slot 3, txtSecond slot 4,
        // txtThird slot 1 and txtFourth slot 2. Slot 0 stays private in mRootLayout.
        super(bindingComponent, root, 1, (BannerAdBinding) bindings[5], (LinearLayout) bindings[6], (DTextView) bindings[3], (DTextView) bindings[4], (DTextView) bindings[1], (DTextView) bindings[2]);
        mRootLayout = (LinearLayout) bindings[0];
        mRootLayout.setTag(null);
        this.txtFirst.setTag(null);
        this.txtSecond.setTag(null);
        this.txtThird.setTag(null);
        this.txtFourth.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Callback field numbers do not match their ids: mCallback1 carries 4, mCallback2 carries
        // 2, mCallback3 carries 3 and mCallback4 carries 1.
        mCallback1 = new PositionClickListener(this, 4);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback4 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the full-rebind bit; the constructor relies on this to
            // overwrite the initial -1.
            mDirtyFlags = 4L;
        }
        bannerAd.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bannerAd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(AlreadyOptimizedActivity mActivity) {
        this.mActivity = mActivity;
        synchronized(this) {
            // Sets the activity bit. executeBindings tests only 0x4, so listeners that are already
            // wired stay as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        AlreadyOptimizedActivity mActivity = this.mActivity;
        // All four ids forward the clicked view to the same onClick, so the id only selects a
        // case. With no activity set, the click is dropped.
        switch(sourceId) {
            case 4: {
                boolean activityJavaLangObjectNull = (mActivity) != (null);
                if (activityJavaLangObjectNull) {
                    mActivity.onClick(callbackArg);
                }
                break;
            }
            case 2: {
                boolean activityJavaLangObjectNull = (mActivity) != (null);
                if (activityJavaLangObjectNull) {
                    mActivity.onClick(callbackArg);
                }
                break;
            }
            case 3: {
                boolean activityJavaLangObjectNull = (mActivity) != (null);
                if (activityJavaLangObjectNull) {
                    mActivity.onClick(callbackArg);
                }
                break;
            }
            case 1: {
                boolean activityJavaLangObjectNull = (mActivity) != (null);
                if (activityJavaLangObjectNull) {
                    mActivity.onClick(callbackArg);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x4L) != 0) {
            // The resulting routing is txtFirst to id 3, txtSecond to id 4, txtThird to id 1 and
            // txtFourth to id 2. Example: after setActivity alone the flags are 0x2, 0x2 & 0x4 is
            // 0, and this block is skipped.
            this.txtFirst.setOnClickListener(mCallback3);
            this.txtSecond.setOnClickListener(mCallback1);
            this.txtThird.setOnClickListener(mCallback4);
            this.txtFourth.setOnClickListener(mCallback2);
        }
        // Runs even when this binding had no dirty bits, so a banner change is still applied.
        ViewDataBinding.executeBindingsOn(bannerAd);
    }
}
