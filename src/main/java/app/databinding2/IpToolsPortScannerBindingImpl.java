/*
 * Binds the port scanner screen. The constructor maps thirteen slots, passes the inputs, list,
 * animation, bottom sheet and included banner to IpToolsPortScannerBinding, and keeps the root
 * coordinator, container and image view for itself. invalidateAll sets the full-pass flag and
 * schedules a rebind, and executeBindings then attaches the single click listener to the image
 * view and rebinds the banner. Tapping the image calls onItemClick, which starts the scan on
 * whatever activity is set at that moment.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.PositionClickListener;
import com.airbnb.lottie.LottieAnimationView;
import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.ui.IpToolsPortScannerActivity;
import com.security.phonesecuritymaster.widget.DAutoCompleteTextView;
import com.security.phonesecuritymaster.widget.DEditText;

public class IpToolsPortScannerBindingImpl extends IpToolsPortScannerBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work bits guarded by this object's lock: 0x4 requests the full pass and 0x2 records
     * an activity change.
     */
    private long mDirtyFlags;
    // Click listener
    private final View.OnClickListener clickListener;
    private final CoordinatorLayout coordinatorLayout;
    private final LinearLayout containerLayout;
    private final ImageView imageView;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The container in slot 1 includes banner_ad_layout, which is stored in slot 3; slots 0
        // and 2 are found by tag.
        sIncludes.setIncludes(1, new String[]{"banner_ad_layout"}, new int[]{3}, new int[]{R.layout.banner_ad_layout});
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 4 to 12, so the slot count of 13 covers indices 0 to 12.
        sViewsWithIds.put(R.id.timeout, 4);
        sViewsWithIds.put(R.id.edtTime, 5);
        sViewsWithIds.put(R.id.ln, 6);
        sViewsWithIds.put(R.id.edtMinPort, 7);
        sViewsWithIds.put(R.id.edTMaxPort, 8);
        sViewsWithIds.put(R.id.edHost, 9);
        sViewsWithIds.put(R.id.pbProgress, 10);
        sViewsWithIds.put(R.id.rvPort, 11);
        sViewsWithIds.put(R.id.lvBottomSheet, 12);
    }

    public IpToolsPortScannerBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private IpToolsPortScannerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Argument order follows the parent constructor: 9 host, 8 max port, 7 min port, 5 timeout
        // input, 6 ln row, 3 banner, 12 bottom sheet, 10 progress, 11 port list, 4 timeout row.
        super(bindingComponent, view, 1, (DAutoCompleteTextView)objects[9], (DEditText)objects[8], (DEditText)objects[7], (DEditText)objects[5], (LinearLayout)objects[6], (BannerAdBinding)objects[3], (FrameLayout)objects[12], (LottieAnimationView)objects[10], (RecyclerView)objects[11], (LinearLayout)objects[4]);
        this.mDirtyFlags = -1L;
        this.coordinatorLayout = (CoordinatorLayout)objects[0];
        this.coordinatorLayout.setTag(null);
        this.containerLayout = (LinearLayout)objects[1];
        this.containerLayout.setTag(null);
        this.imageView = (ImageView)objects[2];
        this.imageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // A single listener for the image view; onItemClick ignores its number.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        // activity
        IpToolsPortScannerActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        // A tap before setActivity, or after the activity is set to null, does nothing.
        if (activityJavaLangObjectNull) {




            activity.startScan();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a flag raised while views are being
            // updated stays for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // flag 0x4 is set by invalidateAll
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageView.setOnClickListener(this.clickListener);
        }

        ViewDataBinding.executeBindingsOn(this.bannerAd);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An included banner with pending work keeps this binding reported as pending too.
        if (bannerAd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidates the included banner as well, so one pass refreshes both layouts.
        bannerAd.invalidateAll();
        requestRebind();
    }

    @Override
    public void setActivity(IpToolsPortScannerActivity activity) {
        this.activity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
