/*
 * Binds the IpToolsWhoIsActivity screen. The constructor maps a 9-slot array that includes a
 * banner layout, hands the views to WhoIsBaseBinding, and keeps the root, the inner layout and
 * imgWhoIsBack for itself. A single PositionClickListener on imgWhoIsBack calls the activity's
 * startWhoIs. mDirtyFlags uses 0x4 for a full invalidation and 0x2 for an activity change. Each
 * rebind, pending check and invalidation also covers the banner binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click.PositionClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.ui.IpToolsWhoIsActivity;
import com.security.phonesecuritymaster.widget.DAutoCompleteTextView;

public class WhoIsBinding extends WhoIsBaseBinding implements PositionClickListener.ItemClickCallback {
    /**
     * banner_ad_layout is included inside slot 1 (rootLayout), and its binding goes to slot 3 of
     * 9.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray viewIndexes;
    static {
        includes.setIncludes(
            1,
            new String[] {"banner_ad_layout"},
            new int[] {3},
            new int[] {R.layout.banner_ad_layout});
        // Views found by id fill slots 4 to 8; slots 0, 1 and 2 are found by tag.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.spDsn, 4);
        viewIndexes.put(R.id.txtHostOrIpAddress, 5);
        viewIndexes.put(R.id.pbProgress, 6);
        viewIndexes.put(R.id.lvWhoIs, 7);
        viewIndexes.put(R.id.lvBottomSheet, 8);
    }
    private long mDirtyFlags = -1L;
    // views
    private final CoordinatorLayout coordinatorLayout;
    private final LinearLayout rootLayout;
    private final ImageView imgWhoIsBack;
    private final View.OnClickListener onClickListener;

    public WhoIsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIndexes));
    }

    private WhoIsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, then the banner and views in the base constructor's order: slot 3,
        // 8, 7, 6, 4, 5.
        super(bindingComponent, root, 1
                , (BannerAdBinding) bindings[3]
                , (FrameLayout) bindings[8]
                , (ListView) bindings[7]
                , (LottieAnimationView) bindings[6]
                , (Spinner) bindings[4]
                , (DAutoCompleteTextView) bindings[5]);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        // imgWhoIsBack is held only by this class, since it is the view whose click is wired here.
        this.imgWhoIsBack = (ImageView) bindings[2];
        this.imgWhoIsBack.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Only position 1 exists, and onItemClick ignores the position.
        onClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public final void onItemClick(int position, View view) {
        // Reads activity once, so the check and the call see the same value; a tap before
        // setActivity does nothing.
        IpToolsWhoIsActivity callback = this.activity;
        if ((callback != null)) {
            callback.startWhoIs();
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
        // Attaches the listener only on a full invalidation. The 0x2 bit from setActivity needs no
        // work because the click reads activity when it happens.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imgWhoIsBack.setOnClickListener(onClickListener);
        }
        // Runs the banner binding's pending work on every pass.
        executeBindingsOn(bannerAd);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The banner's pending work counts here too, matching executeBindings.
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
        // Invalidates the banner too, then schedules one rebind.
        bannerAd.invalidateAll();
        requestRebind();
    }
    @Override
    public void setActivity(IpToolsWhoIsActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property id 1 to callbacks, then schedules a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
