/*
 * Binds a permission search layout, a LinearLayout root holding a search icon, a search field and
 * a permission list, with no variables or listeners. mapBindings fills four slots using the ids in
 * sViewsWithIds. The constructor hands slots 2, 1 and 3 to the superclass as input, icon and list,
 * and the dirty flag only records whether a scheduled rebind has run yet.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.widget.DEditText;

public class PermissionSearchBinding extends SearchBinding {

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imgSearch, 1);
        sViewsWithIds.put(R.id.etSearch, 2);
        sViewsWithIds.put(R.id.rvPermission, 3);
    }

    public PermissionSearchBinding(DataBindingComponent bindingComponent, View _root) {
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 4, null, sViewsWithIds));
    }

    // Receives the views already resolved by mapBindings.
    private PermissionSearchBinding(DataBindingComponent bindingComponent, View _root, Object[] objects) {
        // The order follows SearchBinding's constructor: etSearch first, then imgSearch, then
        // rvPermission.
        super(bindingComponent, _root, 0, (DEditText) objects[2], (ImageView) objects[1], (RecyclerView) objects[3]);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this class uses; any nonzero value counts as pending.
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
