/*
 * Binds a list row that holds one DTextView found by id, with no variables, listeners or includes.
 * mapBindings fills a 2-slot array, slot 0 with the root LinearLayout and slot 1 with the txtPort
 * view. invalidateAll() marks 0x1, and executeBindings() only clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.widget.DTextView;

public class ItemPortBinding extends TextOnlyBinding {

    /**
     * Maps R.id.txtPort to slot 1, so that view arrives in bindings[1].
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txtPort, 1);
    }

    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    public ItemPortBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemPortBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0, since this binding observes no fields.
        super(bindingComponent, root, 0, (DTextView) bindings[1]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }

        requestRebind();
    }
}
