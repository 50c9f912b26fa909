/*
 * Binds the app manager layout by locating its root layout, list, progress container and progress
 * label once and handing them to ListBinding. It binds no values, so a rebind only clears the
 * dirty flag. invalidateAll, called at the end of construction, sets that flag and requests a
 * rebind; hasPendingBindings reports it until executeBindings resets it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.widget.DTextView;

public class AppManagerBinding extends ListBinding  {

    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, so slots 1
     * to 3 hold the list, progress container and progress text, matching the casts in the private
     * constructor.
     */
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rvAppManager, 1);
        viewIds.put(R.id.lvProgressBar, 2);
        viewIds.put(R.id.txtProgressBar, 3);
    }
    private final LinearLayout rootLayout2;

    public AppManagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private AppManagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[1]
                , (DTextView) bindings[3]
        );
        this.rootLayout2 = (LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
