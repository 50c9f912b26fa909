/*
 * Binds a menu row with no variables and no listeners. The constructor maps a 4-slot array (slot 0
 * the root, slots 1 to 3 found by id), passes the icon, menu image and text to
 * MenuItemBaseBinding, and requests one rebind. That rebind only clears the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.widget.DTextView;

public class MenuItemBinding extends MenuItemBaseBinding {

    private long mDirtyFlags = -1L;

    private static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.imgIcon, 1);
        viewIndexes.put(R.id.txtAppName, 2);
        viewIndexes.put(R.id.imgMenu, 3);
    }

    private final LinearLayout rootLayout;

    public MenuItemBinding(DataBindingComponent component, View rootView) {
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 4, null, viewIndexes));
    }

    private MenuItemBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        // Passes slot 1 as imgIcon, slot 3 as imgMenu and slot 2 as txtAppName, following the base
        // parameter order.
        super(component, rootView,
                0, (ImageView) bindings[1],
                (ImageView) bindings[3],
                (DTextView) bindings[2]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so the pass only clears the flag; hasPendingBindings is false
        // afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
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
            // 0x1 is the only flag bit; it marks the single pending pass that requestRebind
            // schedules.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
