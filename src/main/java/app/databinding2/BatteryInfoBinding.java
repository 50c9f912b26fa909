/*
 * Binds the battery information layout: the banner include (slot 1) and the nine value texts found
 * by id. There are no listeners, so executeBindings only clears its flag and runs the banner's.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.ui.BatteryActivity;
import com.security.phonesecuritymaster.widget.DTextView;

/**
 * Extends BatteryBaseBinding and fills its views from one mapBindings pass. It keeps no variable
 * values of its own, so its binding work is one dirty flag plus the included banner.
 */
public class BatteryInfoBinding extends BatteryBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots: the root at 0, the banner binding at 1 and the nine texts at 2 to 10. The
        // same count is passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[]{"banner_ad_layout"},
            new int[]{1},
            new int[]{R.layout.banner_ad_layout});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot where mapBindings stores the found view. The private
        // constructor casts slots 2 to 10 in this order, so a changed slot number must change that
        // argument order too.
        sViewsWithIds.put(R.id.txtHighestBrightness, 2);
        sViewsWithIds.put(R.id.txtInfo, 3);
        sViewsWithIds.put(R.id.txtInfo2, 4);
        sViewsWithIds.put(R.id.txtInfo3, 5);
        sViewsWithIds.put(R.id.txtInfo4, 6);
        sViewsWithIds.put(R.id.txtInfo5, 7);
        sViewsWithIds.put(R.id.txtInfo6, 8);
        sViewsWithIds.put(R.id.txtInfo7, 9);
        sViewsWithIds.put(R.id.txtInfo8, 10);
    }

    /**
     * Set to -1 so every bit is on, and the binding reports pending even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public BatteryInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private BatteryInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (BannerAdBinding) bindings[1], (DTextView) bindings[2], (DTextView) bindings[3],
            (DTextView) bindings[4], (DTextView) bindings[5], (DTextView) bindings[6], (DTextView) bindings[7],
            (DTextView) bindings[8], (DTextView) bindings[9], (DTextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets the library find it again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setActivity(BatteryActivity activity) {
        // The activity is neither stored nor marked dirty, so this only notifies observers of
        // property id 1. executeBindings never reads it.
        notifyPropertyChanged(1);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag inside the lock means an invalidateAll that runs after this point
            // sets it again and is seen by the next check.
            mDirtyFlags = 0;
        }
        // Running the banner's pending pass here keeps it in step with this binding's pass.
        executeBindingsOn(this.bannerAd);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding's flag or the included banner still has work.
        return bannerAd.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the banner as well makes both rebind on the next scheduled pass.
        bannerAd.invalidateAll();
        requestRebind();
    }
}
