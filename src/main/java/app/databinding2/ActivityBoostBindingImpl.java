/*
 * Builds the boost screen binding from a view tree that is already inflated. A static table maps
 * each view id to a slot, and the base library walks the tree once to fill a 16-slot array. The
 * constructor then casts each slot into the matching typed field. The layout binds no variables,
 * so the only pending work ever tracked is one full-rebind bit plus whatever the nested banner
 * binding reports. invalidateAll sets that bit and schedules a rebind, executeBindings clears it
 * and forwards to the banner, and hasPendingBindings checks both.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.widget.DTextView;
import com.skyfishjy.library.RippleBackground;

public class ActivityBoostBindingImpl extends ActivityBoostBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sixteen slots in all: index 0 is the root LinearLayout, 1 is the included banner, and 2
        // through 15 are the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include sits inside the view at slot 0 and fills slot 1 with a binding of
        // banner_ad_layout. The three arrays are parallel, so their entries must stay in step.
        sIncludes.setIncludes(0
            , new String[] {"banner_ad_layout"}
            , new int[] {1}
            , new int[] {R.layout.banner_ad_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lvProgressBar, 2);
        sViewsWithIds.put(R.id.rbWave, 3);
        sViewsWithIds.put(R.id.gifRocket, 4);
        sViewsWithIds.put(R.id.lvBottom, 5);
        sViewsWithIds.put(R.id.lvRam, 6);
        sViewsWithIds.put(R.id.imgGettingRam, 7);
        sViewsWithIds.put(R.id.txtGettingRam, 8);
        sViewsWithIds.put(R.id.lvRefreshing, 9);
        sViewsWithIds.put(R.id.imgRefreshing, 10);
        sViewsWithIds.put(R.id.txtRefreshing, 11);
        sViewsWithIds.put(R.id.gifRefreshing, 12);
        sViewsWithIds.put(R.id.lvBoosting, 13);
        sViewsWithIds.put(R.id.imgBoosting, 14);
        sViewsWithIds.put(R.id.txtBoosting, 15);
    }

    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll runs. After that it
     * holds 2 (full rebind pending) or 0 (bound).
     */
    private long mDirtyFlags = -1L;


    public ActivityBoostBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count 16 passed here must cover every index used in sIncludes and
        // sViewsWithIds, up to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityBoostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor's parameter order, not the slot numbers. For
        // example, gifRefreshing comes first but reads slot 12, and lvRoot reads slot 0. A wrong
        // cast here would throw.
        super(bindingComponent, root, 1
            , (LottieAnimationView) bindings[12]
            , (LottieAnimationView) bindings[4]
            , (ImageView) bindings[14]
            , (ImageView) bindings[7]
            , (ImageView) bindings[10]
            , (BannerAdBinding) bindings[1]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[9]
            , (RippleBackground) bindings[3]
            , (DTextView) bindings[15]
            , (DTextView) bindings[8]
            , (DTextView) bindings[11]
            );
        // Clears the marker tag that the mapping step used to locate the root view, leaving its
        // tag free once it is captured.
        this.lvRoot.setTag(null);
        // Storing the binding under R.id.dataBinding lets it be looked up again from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        // Runs last, once every field is assigned, because it calls into includedBanner.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this layout uses. Assigning it, rather than OR-ing it in,
                // replaces the initial -1 and any stale bits.
                mDirtyFlags = 2;
        }
        // The banner is invalidated too, so its next pass is a full one as well.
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
        // A clean parent still reports pending work when only the banner has changes.
        if (includedBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views here take bound values, so clearing the flags under the lock is the whole
            // local step.
            mDirtyFlags = 0;
        }
        // Runs the banner's pending bindings now as part of this pass.
        ViewDataBinding.executeBindingsOn(includedBanner);
    }
}
