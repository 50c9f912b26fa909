/*
 * Binds the ping screen layout. The constructor maps the inflated view tree into twelve slots,
 * hands the typed views and the included banner binding to IpPingBinding, and builds one click
 * listener. invalidateAll marks the binding dirty and schedules a rebind, and executeBindings then
 * attaches the listener to the image view and rebinds the banner. A tap reaches onItemClick, which
 * reads the activity field at that moment and starts the ping, so replacing the activity through
 * setActivity needs no listener change. mDirtyFlags is only read or written under the instance
 * lock.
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
import com.security.phonesecuritymaster.ui.IpToolsPingActivity;
import com.security.phonesecuritymaster.widget.DAutoCompleteTextView;
import com.security.phonesecuritymaster.widget.DEditText;
import com.security.phonesecuritymaster.widget.DTextView;

public class IpToolsPingBindingImpl extends IpPingBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work: 0x4 asks for the full pass and 0x2 records an activity change.
     */
    private long mDirtyFlags;
    // Click listener
    private final View.OnClickListener clickListener;
    private final CoordinatorLayout coordinatorLayout;
    private final LinearLayout containerLayout;
    private final ImageView imageView;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The container view in slot 1 includes banner_ad_layout, and that layout's binding is
        // stored in slot 3.
        sIncludes.setIncludes(1, new String[]{"banner_ad_layout"}, new int[]{3}, new int[]{R.layout.banner_ad_layout});
        // Views found by id fill slots 4 to 11; slots 0 to 2 are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTime, 4);
        sViewsWithIds.put(R.id.edtTime, 5);
        sViewsWithIds.put(R.id.txtCount, 6);
        sViewsWithIds.put(R.id.edTCount, 7);
        sViewsWithIds.put(R.id.edHost, 8);
        sViewsWithIds.put(R.id.pbProgress, 9);
        sViewsWithIds.put(R.id.rvPing, 10);
        sViewsWithIds.put(R.id.lvBottomSheet, 11);
    }

    public IpToolsPingBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private IpToolsPingBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot order is 8 host field, 7 and 5 edit fields, 3 banner, 11 bottom sheet, 9 progress
        // animation, 10 list, then 6 and 4 text labels; the 1 is the local field count passed to
        // ViewDataBinding.
        super(bindingComponent, view, 1, (DAutoCompleteTextView)objects[8], (DEditText)objects[7], (DEditText)objects[5], (BannerAdBinding)objects[3], (FrameLayout)objects[11], (LottieAnimationView)objects[9], (RecyclerView)objects[10], (DTextView)objects[6], (DTextView)objects[4]);
        // This all-bits value does not last, because invalidateAll at the end of the constructor
        // replaces it with 0x4.
        this.mDirtyFlags = -1L;
        this.coordinatorLayout = (CoordinatorLayout)objects[0];
        this.coordinatorLayout.setTag(null);
        this.containerLayout = (LinearLayout)objects[1];
        this.containerLayout.setTag(null);
        this.imageView = (ImageView)objects[2];
        this.imageView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        view.setTag(R.id.dataBinding, this);
        // One listener serves the single clickable view, and onItemClick never inspects the number
        // 1.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        // activity
        IpToolsPingActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        // With no activity set yet, a tap is ignored instead of throwing.
        if (activityJavaLangObjectNull) {




            activity.startPing();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a flag raised while views are
            // being updated is kept for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // flag 0x4 is set by invalidateAll
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageView.setOnClickListener(this.clickListener);
        }

        // The included banner is rebound on every pass, whatever the flags hold.
        ViewDataBinding.executeBindingsOn(this.bannerAdLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with clean flags, this binding reports pending work while its included banner has
        // any.
        if (bannerAdLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidates the banner as well, so a full refresh also covers the included layout.
        bannerAdLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setActivity(IpToolsPingActivity activity) {
        this.activity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of property id 1 are notified before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
