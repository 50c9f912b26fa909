/*
 * Binds the battery saver layout: the two settings rows and the optimize button (slots 1 to 3),
 * the banner include (4) and the three texts found by id. Once an activity is set, the next
 * executeBindings makes it the click listener of the three clickable views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.ui.BatterySaverActivity;
import com.security.phonesecuritymaster.widget.DTextView;

/**
 * Fills the views declared by BatterySaverBindingBase. Only the three clickable views depend on a
 * variable, the activity.
 */
public class BatterySaverBinding extends BatterySaverBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: the root at 0, the two rows and the optimize text at 1 to 3, the banner
        // binding at 4 and the three texts at 5 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[]{"banner_ad_layout"},
            new int[]{4},
            new int[]{R.layout.banner_ad_layout});
        sViewsWithIds = new SparseIntArray();
        // These slots reach the base constructor out of slot order: 6 goes in as txtBattery, 5 as
        // txtBatteryStatus and 7 as txtBatteryTemperature. A renumbered slot must be checked
        // against those arguments.
        sViewsWithIds.put(R.id.txtBatteryStatus, 5);
        sViewsWithIds.put(R.id.txtBattery, 6);
        sViewsWithIds.put(R.id.txtBatteryTemperature, 7);
    }

    private long mDirtyFlags = -1L;

    public BatterySaverBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BatterySaverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (BannerAdBinding) bindings[4], (LinearLayout) bindings[1],
            (LinearLayout) bindings[2], (DTextView) bindings[6], (DTextView) bindings[5], (DTextView) bindings[7],
            (DTextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Slots 1 to 3 are not in the id map, so mapBindings found them by their binding tags.
        // Those tags are cleared here once the views are held.
        this.lvDisplaySetting.setTag(null);
        this.lvGoToSetting.setTag(null);
        this.txtOptimizeNow.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setActivity(BatterySaverActivity activity) {
        // Stored before the flag is raised, so the pass that the flag schedules reads the new
        // activity.
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means bits set while the pass runs survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The mask 0x3 covers both setActivity's 0x1 and invalidateAll's 0x2. For example, right
        // after construction the flags are 0x2, so the listeners are set to the activity, which is
        // still null if none was set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.lvDisplaySetting.setOnClickListener(activity);
            this.lvGoToSetting.setOnClickListener(activity);
            this.txtOptimizeNow.setOnClickListener(activity);
        }
        executeBindingsOn(this.bannerAd);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return bannerAd.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces any pending 0x1. The 0x3 mask in executeBindings still
            // reattaches the listeners either way.
            mDirtyFlags = 0x2L;
        }
        bannerAd.invalidateAll();
        requestRebind();
    }
}
