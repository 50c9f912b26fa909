/*
 * Binds the device-info screen. The public constructor collects the root LinearLayout, an included
 * banner layout and nine DTextView rows from the inflated tree into a slot array. The private
 * constructor hands them to ActivityDeviceStatsBinding in that constructor's parameter order. No
 * variable is bound, so the dirty flags only record that a pass is pending. invalidateAll marks
 * this binding and the banner dirty and schedules a rebind, and executeBindings clears the flags
 * and runs the banner's pending work in the same pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.widget.DTextView;

public class DeviceInfoBinding extends ActivityDeviceStatsBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 the included banner and 2 through 10 the id-matched views
        // registered below.
        sIncludes =
                new IncludedLayouts(11);
        // The banner include is a direct child of slot 0, the root, and its binding lands in slot
        // 1.
        sIncludes.setIncludes(0,
                new String[] {"banner_ad_layout"},
                new int[] {1},
                new int[] {R.layout.banner_ad_layout});
        sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(R.id.txtDeviceName, 2);
        sViewsWithIds.put(R.id.txtTotalStorage, 3);
        sViewsWithIds.put(R.id.txtTotalRam, 4);
        sViewsWithIds.put(R.id.txtScreen, 5);
        sViewsWithIds.put(R.id.txtOsVersion, 6);
        sViewsWithIds.put(R.id.txtDeviceBrand, 7);
        sViewsWithIds.put(R.id.txtNaturalOrientation, 8);
        sViewsWithIds.put(R.id.txtTouchscreen, 9);
        sViewsWithIds.put(R.id.txtManufactureName, 10);
    }
    // views
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending; the constructor's invalidateAll
     * then replaces it with 2. Any nonzero value means a pass is due.
     */
    private long mDirtyFlags = -1L;

    public DeviceInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once; the count 11 must be one above the highest slot
        // index, so adding a view means raising it and registering the new slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    // bindings[0] is the root layout; the other slots follow the indexes registered above
    private DeviceInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (BannerAdBinding) bindings[1]
                , (DTextView) bindings[7]
                , (DTextView) bindings[2]
                , (DTextView) bindings[10]
                , (DTextView) bindings[8]
                , (DTextView) bindings[6]
                , (DTextView) bindings[5]
                , (DTextView) bindings[4]
                , (DTextView) bindings[3]
                , (DTextView) bindings[9]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every field is assigned, so the rebind it schedules finds a complete
        // binding.
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because the banner guards its own flags; pending work there
        // keeps this binding pending too.
        if (includedBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        includedBanner.invalidateAll();
        requestRebind();
    }

    protected void executeBindings() {
        synchronized(this) {
            // Clearing is the whole of the local work because no view depends on a variable;
            // afterwards hasPendingBindings returns false unless the banner still has work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedBanner);
    }

}
