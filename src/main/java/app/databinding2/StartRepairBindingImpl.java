/*
 * Binds the repair-progress layout. One text view acts as the repair button and forwards clicks to
 * the activity's onRepairClick. The other views are located by id and only exposed as fields, and
 * the banner ad layout is included. The constructor maps twenty slots, passes them to
 * StartRepairBinding in its parameter order, builds a single PositionClickListener and
 * invalidates. executeBindings clears the dirty flags under the lock, attaches that listener to
 * txtThird only on a full rebind, and always rebinds the banner. The click handler reads mActivity
 * when the click happens, so the activity may be set after the listener is attached.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click.PositionClickListener;
import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.ui.StartRepairActivity;
import com.security.phonesecuritymaster.widget.DTextView;

public class StartRepairBindingImpl extends StartRepairBinding
    implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Twenty slots: 0 is the root, 1 is the tagged text view used as txtThird, 2 is the banner
        // included inside the root, and 3 to 19 are the views located by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"banner_ad_layout"},
            new int[] {2},
            new int[] {R.layout.banner_ad_layout});
        sViewsWithIds = new SparseIntArray();
        // Every view registered here is found by resource id and is never touched by
        // executeBindings, only exposed through the fields.
        sViewsWithIds.put(R.id.txtTotalRam, 3);
        sViewsWithIds.put(R.id.txtBattery, 4);
        sViewsWithIds.put(R.id.txtTotalStorage, 5);
        sViewsWithIds.put(R.id.image_type_charge, 6);
        sViewsWithIds.put(R.id.txtChargeType, 7);
        sViewsWithIds.put(R.id.lvScannerResultMain, 8);
        sViewsWithIds.put(R.id.pbRepairNow, 9);
        sViewsWithIds.put(R.id.lvScannerResult, 10);
        sViewsWithIds.put(R.id.pbSystemRepairing, 11);
        sViewsWithIds.put(R.id.imgSystemRepairing, 12);
        sViewsWithIds.put(R.id.pbBootRepairing, 13);
        sViewsWithIds.put(R.id.imgBootRepairing, 14);
        sViewsWithIds.put(R.id.pbFileSystemRepairing, 15);
        sViewsWithIds.put(R.id.imgFileSystemRepairing, 16);
        sViewsWithIds.put(R.id.pbBoosterRam, 17);
        sViewsWithIds.put(R.id.imgBoosterRAM, 18);
        sViewsWithIds.put(R.id.lVFake, 19);
    }

    private long mDirtyFlags = -1L;

    private final LinearLayout mRootLayout;

    private final android.view.View.OnClickListener mCallback1;

    public StartRepairBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private StartRepairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: imgFirst is slot 6 (image_type_charge), progressFirst is slot
        // 17 (pbBoosterRam), txtFirst is slot 4 (txtBattery) and txtThird is slot 1.
        super(bindingComponent, root, 1
            , (ImageView) bindings[6]
            , (ImageView) bindings[18]
            , (ImageView) bindings[14]
            , (ImageView) bindings[16]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[19]
            , (BannerAdBinding) bindings[2]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[8]
            , (ProgressBar) bindings[17]
            , (ProgressBar) bindings[13]
            , (ProgressBar) bindings[15]
            , (ProgressBar) bindings[9]
            , (ProgressBar) bindings[11]
            , (DTextView) bindings[4]
            , (DTextView) bindings[7]
            , (DTextView) bindings[1]
            , (DTextView) bindings[3]
            , (DTextView) bindings[5]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Of the text views, only txtThird came from a binding tag, so only its tag is cleared.
        this.txtThird.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the -1 set by the field initializer with the full-rebind bit alone.
                mDirtyFlags = 0x4L;
        }
        bannerAd.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public void setActivity(StartRepairActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // The 0x2 bit marks a new activity but is never tested in executeBindings; the click
            // handler reads the field directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        // sourceId is not checked: the only listener carries id 1, so every callback means the
        // repair button.
        StartRepairActivity activity = mActivity;
        boolean activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onRepairClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click listener is attached only on a full rebind
        if ((dirtyFlags & 0x4L) != 0) {
            // Example: invalidateAll leaves 0x4, so the first pass attaches the listener; a later
            // setActivity leaves only 0x2 and this line is skipped.
            this.txtThird.setOnClickListener(mCallback1);
        }
        // Always runs the banner's pending bindings, whatever flags this binding had.
        ViewDataBinding.executeBindingsOn(bannerAd);
    }
}
