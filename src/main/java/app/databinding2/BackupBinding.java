/*
 * Binds a backup list layout with no variables: it finds the root, the included banner binding and
 * the RecyclerView, and only tracks whether a pass is pending. invalidateAll marks this binding
 * and the banner dirty and requests a rebind. executeBindings then clears the flag and runs the
 * banner's bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.security.phonesecuritymaster.R;

public class BackupBinding extends BackupBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        // The banner include is inside the root at slot 0 and its binding takes slot 1; rvBackup
        // comes from the id map at slot 2, giving three slots.
        includedLayouts.setIncludes(0,
            new String[]{"banner_ad_layout"},
            new int[]{1},
            new int[]{R.layout.banner_ad_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rvBackup, 2);
    }

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public BackupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private BackupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (BannerAdBinding) bindings[1]
        , (RecyclerView) bindings[2]);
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
        ViewDataBinding.executeBindingsOn(this.bannerAd);
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when either this binding or the included banner still has work, so callers
        // also see the banner's state.
        if (bannerAd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This sets the value 2; any nonzero value marks a pass as pending.
            dirtyFlags = 0x1L << 1;
        }
        bannerAd.invalidateAll();
        requestRebind();
    }

}
