/*
 * Binds the IpToolsTraceRouteActivity screen. The constructor maps an 8-slot view array that
 * includes a banner layout, passes the views to IpToolsTraceRouteBinding, and wires actionImage to
 * a single PositionClickListener whose tap calls the activity's startTraceRoute. mDirtyFlags
 * tracks pending work: 0x4 for a full invalidation and 0x2 for an activity change. Every rebind
 * also runs the banner binding's pending work, and the banner is invalidated and checked together
 * with this binding.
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
import com.security.phonesecuritymaster.ui.IpToolsTraceRouteActivity;
import com.security.phonesecuritymaster.widget.DAutoCompleteTextView;

public class TraceRouteBinding extends IpToolsTraceRouteBinding implements PositionClickListener.ItemClickCallback {
    /**
     * Declares one include: banner_ad_layout sits inside slot 1 (rootLayout), and its binding
     * lands in slot 3.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray viewIndexes;
    static {
        includes.setIncludes(
            1,
            new String[] {"banner_ad_layout"},
            new int[] {3},
            new int[] {R.layout.banner_ad_layout});
        // Views found by id fill slots 4 to 7; slot 0 is the root and slot 2 is actionImage, both
        // found by tag.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.edHostIpAddress, 4);
        viewIndexes.put(R.id.pbProgress, 5);
        viewIndexes.put(R.id.rvTrace, 6);
        viewIndexes.put(R.id.lvBottomSheet, 7);
    }
    private long mDirtyFlags = -1L;
    // views
    private final CoordinatorLayout coordinatorLayout;
    private final LinearLayout rootLayout;
    private final View.OnClickListener onClickListener;

    public TraceRouteBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 8 matches the IncludedLayouts size and covers slots 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIndexes));
    }

    private TraceRouteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (DAutoCompleteTextView) bindings[4]
                , (ImageView) bindings[2]
                , (BannerAdBinding) bindings[3]
                , (FrameLayout) bindings[7]
                , (LottieAnimationView) bindings[5]
                , (RecyclerView) bindings[6]);
        // Clears the tags mapBindings read. Slot 3 holds a binding object rather than a view, so
        // there is no tag of it to clear here.
        this.actionImage.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Only position 1 is created, and onItemClick ignores the position.
        onClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public final void onItemClick(int position, View view) {
        // Reads activity once, so the null check and the call see the same value; a tap before
        // setActivity does nothing.
        IpToolsTraceRouteActivity callback = this.activity;
        if ((callback != null)) {
            callback.startTraceRoute();
        }
        return;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on a full invalidation. The 0x2 bit set by setActivity is
        // tested nowhere, because the click reads activity when it happens.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionImage.setOnClickListener(onClickListener);
        }
        // Runs on every pass whatever the flags, so the banner's own pending changes are applied
        // along with this binding's.
        executeBindingsOn(bannerAd);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the banner counts as pending here, matching executeBindings, which
        // always runs it.
        if (bannerAd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidates the banner too, so a full rebind of this screen also redoes the included
        // layout.
        bannerAd.invalidateAll();
        requestRebind();
    }
    @Override
    public void setActivity(IpToolsTraceRouteActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property id 1 to callbacks, then schedules a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
