/*
 * Binds a battery-optimizing layout that has no variables: it finds fourteen slots, including the
 * banner binding, and only tracks whether a pass is pending. The constructor passes the cast slots
 * to the base, tags the root with this binding and calls invalidateAll, which marks this binding
 * and the banner dirty. executeBindings then clears the flag and flushes the banner.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.widget.DTextView;
import com.skyfishjy.library.RippleBackground;

public class BatteryBinding extends BatteryOptimizeBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        // The banner include sits in the root view at slot 0 and its binding goes to slot 1; slots
        // 2 to 13 come from the id map below.
        includedLayouts.setIncludes(0,
            new String[]{"banner_ad_layout"},
            new int[]{1},
            new int[]{R.layout.banner_ad_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.content, 2);
        viewIdMap.put(R.id.lvBattery, 3);
        viewIdMap.put(R.id.pbBatteryOptimize, 4);
        viewIdMap.put(R.id.imgExtendBattery, 5);
        viewIdMap.put(R.id.txtExtend, 6);
        viewIdMap.put(R.id.txtProgressBar, 7);
        viewIdMap.put(R.id.imgBattery, 8);
        viewIdMap.put(R.id.txtBattery, 9);
        viewIdMap.put(R.id.imgOptimizing, 10);
        viewIdMap.put(R.id.txtOptimizing, 11);
        viewIdMap.put(R.id.imgCompleting, 12);
        viewIdMap.put(R.id.txtCompleting, 13);
    }

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public BatteryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }

    private BatteryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots do not follow parameter order: imgBattery is slot 8 and imgCompleting is slot
        // 12, for example, so each cast must match the id map above.
        super(bindingComponent, root, 1,
            (RippleBackground) bindings[2], (ImageView) bindings[8], (ImageView) bindings[12]
        , (ImageView) bindings[5], (ImageView) bindings[10]
        , (BannerAdBinding) bindings[1]
        , (RelativeLayout) bindings[3], (ProgressBar) bindings[4]
        , (DTextView) bindings[9], (DTextView) bindings[13]
        , (DTextView) bindings[6], (DTextView) bindings[11]
        , (DTextView) bindings[7]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // 레이아웃 내의 변수들의 바인딩을 넣음
    @Override
    protected void executeBindings() {
        // Nothing is read from the flags, because no view depends on a variable; clearing them is
        // what makes hasPendingBindings return false again.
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
        if (bannerAd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pass as pending; only bit 1 (value 2) is used here.
            dirtyFlags = 0x1L << 1;
        }
        bannerAd.invalidateAll();
        requestRebind();
    }

}
