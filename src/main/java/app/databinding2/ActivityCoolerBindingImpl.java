/*
 * Binds the cooler screen by mapping an inflated tree into an 8-slot array and casting the slots
 * into the base fields; the root LinearLayout is kept in a private field. With no variables, the
 * only state is a dirty-flag long. invalidateAll sets it to 2 and asks for a rebind.
 * executeBindings clears it and runs the banner binding, and hasPendingBindings reports either
 * this flag or the banner's pending work.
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
import com.skyfishjy.library.RippleBackground;

public class ActivityCoolerBindingImpl extends ActivityCoolerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: 0 is the root, 1 is the banner include, and 2 to 7 are the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"banner_ad_layout"}
            , new int[] {1}
            , new int[] {R.layout.banner_ad_layout});
        sViewsWithIds = new SparseIntArray();
        // The view with id content fills slot 2 and is cast to RippleBackground for rbWave. That
        // id must stay on a RippleBackground, or the cast fails.
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.imgCooler, 3);
        sViewsWithIds.put(R.id.txtProgress, 4);
        sViewsWithIds.put(R.id.lvTemperature, 5);
        sViewsWithIds.put(R.id.txtTemperature, 6);
        sViewsWithIds.put(R.id.txtMemory, 7);
    }

    private final LinearLayout lvRoot;
    private long mDirtyFlags = -1L;


    public ActivityCoolerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCoolerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor's parameter order. That is why txtMemory reads
        // slot 7 and txtProgress reads slot 4, unlike their order in the id table.
        super(bindingComponent, root, 1
            , (RippleBackground) bindings[2]
            , (ImageView) bindings[3]
            , (BannerAdBinding) bindings[1]
            , (LinearLayout) bindings[5]
            , (DTextView) bindings[7]
            , (DTextView) bindings[4]
            , (DTextView) bindings[6]
            );
        // Slot 0 is the layout root, and its marker tag is cleared once the view is captured.
        this.lvRoot = (LinearLayout) bindings[0];
        this.lvRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2 is the only flag and means a full rebind is pending.
                mDirtyFlags = 2;
        }
        includedBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing is bound here, so the only real work is the banner's pending bindings.
        ViewDataBinding.executeBindingsOn(includedBanner);
    }
}
