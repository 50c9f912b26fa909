/*
 * Binds the TestEarProximityActivity screen. Two tappable images forward their clicks to the
 * activity's onClick, and a banner layout is included. The constructor maps a 5-slot array, hands
 * the views to EarProximityBaseBinding, and creates listeners for positions 1 and 2.
 * executeBindings attaches them on a full invalidation (0x4) and always runs the banner binding;
 * hasPendingBindings and invalidateAll likewise cover the banner. setActivity only stores the
 * activity and sets 0x2, because clicks read it when they happen.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click.PositionClickListener;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.ui.TestEarProximityActivity;

public class EarProximityBinding extends EarProximityBaseBinding implements PositionClickListener.ItemClickCallback {
    /**
     * banner_ad_layout is included inside slot 0, the root, and its binding goes to slot 3 of 5.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray viewIndexes;
    static {
        includes.setIncludes(
            0,
            new String[] {"banner_ad_layout"},
            new int[] {3},
            new int[] {R.layout.banner_ad_layout});
        viewIndexes = new SparseIntArray();
        // Only imgEarProximity (slot 4) is found by id; the clickable images in slots 1 and 2 are
        // found by tag.
        viewIndexes.put(R.id.imgEarProximity, 4);
    }
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;
    private final View.OnClickListener callback11;
    private final View.OnClickListener callback10;

    public EarProximityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIndexes));
    }

    private EarProximityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes imgEarProximity first (slot 4), then imgSecond from slot 1, imgThird from
        // slot 2 and the banner from slot 3.
        super(bindingComponent, root, 1
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (BannerAdBinding) bindings[3]);
        this.imgSecond.setTag(null);
        this.imgThird.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // callback10 (position 1) goes on imgSecond and callback11 (position 2) on imgThird in
        // executeBindings.
        callback11 = new PositionClickListener(this, 2);
        callback10 = new PositionClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public final void onItemClick(int position, View view) {
        // Both positions pass the tapped view to the activity's onClick, which tells the two
        // images apart by that view. activity is read once, and with none set the tap is dropped.
        TestEarProximityActivity callback = this.activity;
        switch (position) {
            case 1: {
                if ((callback != null)) {
                    callback.onClick(view);
                }
                break;
            }
            case 2: {
                if ((callback != null)) {
                    callback.onClick(view);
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
        // Attaches the listeners only on a full invalidation; an activity change (0x2) needs no
        // work because onItemClick reads the field at tap time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imgSecond.setOnClickListener(callback10);
            this.imgThird.setOnClickListener(callback11);
        }
        // Applies the banner binding's pending work on every pass.
        executeBindingsOn(bannerAd);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the banner also counts, matching executeBindings.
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
        // Invalidates the included banner as well, then schedules one rebind for both.
        bannerAd.invalidateAll();
        requestRebind();
    }
    @Override
    public void setActivity(TestEarProximityActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property id 1 to callbacks, then schedules a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
