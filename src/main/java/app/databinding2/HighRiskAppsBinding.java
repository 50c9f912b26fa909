/*
 * Binds the high-risk apps screen by locating the app icon, count label, scan list and scan
 * animation plus the included banner ad; it has no click handling or bound values of its own.
 * Rebinding only clears its dirty flag and passes the work to the banner binding. setActivity just
 * stores the activity, without marking anything dirty or requesting a rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.ui.HighRiskAppsActivity;
import com.security.phonesecuritymaster.widget.DTextView;

public class HighRiskAppsBinding extends HighRiskAppsBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    static {
        // There are six slots: the root at 0, the banner included inside it at 1, and the four ids
        // below at 2 to 5, where lvScan fills the scanAnimation field.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, new String[] {"banner_ad_layout"}, new int[] {1}, new int[] {R.layout.banner_ad_layout});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.imgApp, 2);
        viewIds.put(R.id.txtCount, 3);
        viewIds.put(R.id.rvScan, 4);
        viewIds.put(R.id.lvScan, 5);
    }
    private final android.widget.LinearLayout rootLayout;

    public HighRiskAppsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    private HighRiskAppsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (BannerAdBinding) bindings[1]
                , (com.airbnb.lottie.LottieAnimationView) bindings[5]
                , (RecyclerView) bindings[4]
                , (DTextView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the banner's pending bindings as part of this pass, since this layout has nothing
        // of its own to bind.
        executeBindingsOn(this.adBanner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) return true;
        }
        if(adBanner.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidating the banner as well keeps hasPendingBindings true until executeBindingsOn
        // has rebound it.
        this.adBanner.invalidateAll();
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setActivity(HighRiskAppsActivity activity) {
        this.activity = activity;
    }
}
