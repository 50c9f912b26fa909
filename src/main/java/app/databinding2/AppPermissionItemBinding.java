/*
 * Binds a permission item view that has no bound variables: it only finds its child views and
 * tracks one invalidation bit. The constructor maps views by id into an array and hands the cast
 * views to the parent. It then tags the root with this binding and schedules a first pass, which
 * only clears the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.widget.DTextView;

public class AppPermissionItemBinding extends ItemAppBindingBase {
    /**
     * Ids map to slots 1 to 3 of the four-slot array built by mapBindings; slot 0 is left for the
     * LinearLayout passed to the parent.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.txtCount, 1);
        viewIdMap.put(R.id.imgPermission, 2);
        viewIdMap.put(R.id.txtName, 3);
    }

    private long dirtyFlags = -1L;

    public AppPermissionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private AppPermissionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (LinearLayout) bindings[0],
            (DTextView) bindings[1], (DTextView) bindings[3]);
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
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // it to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
