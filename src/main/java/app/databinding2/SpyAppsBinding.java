/*
 * Binds the spy apps scan layout: a LinearLayout root with an included banner ad, a progress ring,
 * two texts and a list. mapBindings resolves six slots, the constructor passes them to the
 * superclass, and invalidateAll sets bit 0x4 and invalidates the banner too. executeBindings only
 * clears the flags and flushes the banner, because no view in this layout is bound to the
 * activity.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.ui.SpyAppsFinderActivity;
import com.security.phonesecuritymaster.widget.DTextView;

public class SpyAppsBinding extends SpyAppsFinderBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        // The include lives in the root, slot 0, and its binding is stored in slot 1.
        includedLayouts.setIncludes(0, new String[]{"banner_ad_layout"}, new int[]{1}, new int[]{R.layout.banner_ad_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cpProgress, 2);
        sViewsWithIds.put(R.id.txtScanning, 3);
        sViewsWithIds.put(R.id.txtDisplay, 4);
        sViewsWithIds.put(R.id.rvSpy, 5);
    }

    public SpyAppsBinding(DataBindingComponent bindingComponent, View _root) {
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 6, includedLayouts, sViewsWithIds));
    }

    // Receives the views already resolved by mapBindings.
    private SpyAppsBinding(DataBindingComponent bindingComponent, View _root, Object[] objects) {
        // Slot 5 (rvSpy) becomes the list, slot 4 (txtDisplay) the display text and slot 3
        // (txtScanning) the scanning text, in the superclass parameter order.
        super(bindingComponent, _root, 1, (CircleProgressBar) objects[2],
                (BannerAdBinding) objects[1], (RecyclerView) objects[5],
                (DTextView) objects[4], (DTextView) objects[3]);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        this.bannerAdLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
        }
        if (this.bannerAdLayout.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs any pending banner bindings in this same pass rather than waiting for the banner's
        // own scheduling.
        ViewDataBinding.executeBindingsOn(this.bannerAdLayout);
    }

    @Override
    public void setActivity(SpyAppsFinderActivity activity) {
        // Only stores the activity: no dirty bit is set and no rebind is requested, since no
        // binding here reads it.
        this.activity = activity;
    }
}
