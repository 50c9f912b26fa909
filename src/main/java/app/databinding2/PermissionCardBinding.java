/*
 * Binds a permission card layout with no variables and no included layouts. mapBindings fills a
 * seven-slot array, and the constructor hands the cast slots to the base, tags the root with this
 * binding and calls invalidateAll. Each pass only clears the single dirty bit.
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
import com.security.phonesecuritymaster.widget.DTextView;

public class PermissionCardBinding extends PermissionCardBaseBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The six ids take slots 1 to 6 and slot 0 holds the root LinearLayout, so the array size
        // passed to mapBindings is 7.
        viewIdMap.put(R.id.lvPermissions, 1);
        viewIdMap.put(R.id.imgIcon, 2);
        viewIdMap.put(R.id.txtName, 3);
        viewIdMap.put(R.id.txtCount, 4);
        viewIdMap.put(R.id.imgMore, 5);
        viewIdMap.put(R.id.rvSmall, 6);
    }

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public PermissionCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private PermissionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots do not follow parameter order: txtCount is slot 4 and txtName is slot 3, for
        // example, so each cast must match the map.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[5]
        , (LinearLayout) bindings[1], (RecyclerView) bindings[6], (DTextView) bindings[4]
        , (DTextView) bindings[3]);
        rootLayout = (LinearLayout) bindings[0];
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
            // With no included binding, only this object's flag decides the answer.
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
