/*
 * Binds a layout whose only view is a root FrameLayout: it has no ids, no includes and no
 * variables, so each pass just clears the dirty flag that invalidateAll set in the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.R;

public class FrameBinding extends EmptyBaseBinding {
    /**
     * Starts at -1 but is reset to 1 by invalidateAll in the constructor; executeBindings sets it
     * to 0.
     */
    private long dirtyFlags = -1L;
    private final FrameLayout rootLayout;

    public FrameBinding(DataBindingComponent bindingComponent, View root) {
        // Uses one slot for the root, with null include and id tables, since nothing else is
        // looked up.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private FrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // 레이아웃 내의 변수들의 바인딩을 넣음
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // 메소드가 반환되기 전에 값이 클리어된다.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
            synchronized (this) {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
