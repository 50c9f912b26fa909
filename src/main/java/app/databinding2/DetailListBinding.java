/*
 * Binds the permission detail layout with no variables: it finds the root, the included banner
 * binding and the RecyclerView with id rvDetailList, and only tracks whether a pass is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.security.phonesecuritymaster.R;

/**
 * Fills DetailListBindingBase from mapBindings. No variables are bound, so a pass only clears the
 * flag and rebinds the banner.
 */
public class DetailListBinding extends DetailListBindingBase {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewIdMap;

    static {
        // Three slots: the root at 0, the banner binding at 1 and the list at 2. The same count
        // goes to mapBindings in the constructor.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0,
            new String[]{"banner_ad_layout"},
            new int[]{1},
            new int[]{R.layout.banner_ad_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rvDetailList, 2);
    }

    /**
     * Starts at -1, with all bits set, so the binding reports pending before invalidateAll narrows
     * it to 0x1.
     */
    private long dirtyFlags = -1L;

    public DetailListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private DetailListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (BannerAdBinding) bindings[1], (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Registering this object on the root under R.id.dataBinding lets the library look the
        // binding up from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the lock, so an invalidateAll racing with this pass sets the flag
            // again rather than being lost.
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.bannerAd);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Still pending while the banner has unrun bindings, even after this flag is cleared.
        return bannerAd.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Invalidating the banner too makes both rebind in the same requested pass.
        bannerAd.invalidateAll();
        requestRebind();
    }
}
