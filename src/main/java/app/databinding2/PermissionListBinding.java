/*
 * Binds a FrameLayout that holds the permission RecyclerView, with no variables or listeners.
 * mapBindings fills two slots, the root at 0 and rvPermission at 1 as sViewsWithIds says. The
 * constructor passes the list to RecyclerBinding, tags the root and calls invalidateAll, and the
 * dirty flag then only records whether the scheduled rebind has run.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.security.phonesecuritymaster.R;

public class PermissionListBinding extends RecyclerBinding {

    private final FrameLayout rootLayout;
    private long dirtyFlags = -1L;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rvPermission, 1);
    }

    public PermissionListBinding(DataBindingComponent bindingComponent, View _root) {
        // The slot count of 2 is the highest index in sViewsWithIds plus one; a smaller count
        // would leave no slot for the list.
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 2, null, sViewsWithIds));
    }

    // Receives the views already resolved by mapBindings.
    private PermissionListBinding(DataBindingComponent bindingComponent, View _root, Object[] objects) {
        super(bindingComponent, _root, 0, (RecyclerView) objects[1]);
        this.rootLayout = (FrameLayout) objects[0];
        this.rootLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
