/*
 * Binds a list-item layout whose two DTextViews are found by id and exposed through
 * TextPairBinding. It binds no variables, so executeBindings only clears the dirty flag.
 * Construction maps the views, tags the root with this binding and invalidates, which schedules
 * one rebind that does nothing but mark the binding clean.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.widget.DTextView;

public class PermissionItemBinding extends TextPairBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        // These views are found by resource id rather than by binding tag: txtTitle goes in slot 1
        // and txtPermission in slot 2, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.txtPermission, 2);
    }
    private long mDirtyFlags = -1L;
    private final LinearLayout mRootLayout;

    public PermissionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private PermissionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields; slot 2 (txtPermission) is passed ahead of slot 1
        // (txtTitle).
        super(bindingComponent, root, 0
            , (DTextView) bindings[2]
            , (DTextView) bindings[1]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit; hasPendingBindings stays true from here until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
