/*
 * Binds a LinearLayout login form that holds the username and password fields, with no variables
 * or listeners to apply. mapBindings fills a three-slot array with the root at 0 and the fields at
 * the indexes in sViewsWithIds. The private constructor hands the two fields to the superclass and
 * tags the root, and the dirty-flag methods only track whether a rebind is still pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.widget.DEditText;

public class LoginBinding extends EditTextPairBinding {

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;
    /**
     * Maps view ids to array slots for mapBindings; the slot count of 3 passed in the constructor
     * must be greater than the highest index here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txtUserName, 1);
        sViewsWithIds.put(R.id.txtPassword, 2);
    }

    public LoginBinding(DataBindingComponent bindingComponent, View _root) {
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 3, null, sViewsWithIds));
    }

    // Receives the views already resolved by mapBindings.
    private LoginBinding(DataBindingComponent bindingComponent, View _root, Object[] objects) {
        // Slot 2, resolved from txtPassword, is passed before slot 1, resolved from txtUserName,
        // so the superclass receives them in that order.
        super(bindingComponent, _root, 0, (DEditText) objects[2], (DEditText) objects[1]);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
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
