/*
 * Binds the app-analyzer layout, whose four views are all located by id and only exposed, and
 * includes the banner ad layout. No view is bound to data and no click listener is attached, so
 * executeBindings only clears the dirty flags and rebinds the banner. The constructor maps six
 * slots, passes them to AppAnalyzerBinding and invalidates, which schedules that first pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dinuscxj.progressbar.CircleProgressBar;
import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.ui.AppAnalyzerActivity;
import com.security.phonesecuritymaster.widget.DTextView;

public class AppAnalyzerBindingImpl extends AppAnalyzerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 is the banner included inside the root, and 2 to 5 are the
        // views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"banner_ad_layout"},
            new int[] {1},
            new int[] {R.layout.banner_ad_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.circleProgress, 2);
        sViewsWithIds.put(R.id.txtScanning, 3);
        sViewsWithIds.put(R.id.rvRecyclerView, 4);
        sViewsWithIds.put(R.id.lvScan, 5);
    }
    private long mDirtyFlags = -1L;
    private final LinearLayout mRootLayout;

    public AppAnalyzerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AppAnalyzerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (lvScan) is passed as lottieScan, and slot 1 as the banner binding.
        super(bindingComponent, root, 1
            , (CircleProgressBar) bindings[2]
            , (BannerAdBinding) bindings[1]
            , (LottieAnimationView) bindings[5]
            , (RecyclerView) bindings[4]
            , (DTextView) bindings[3]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit only keeps hasPendingBindings true until the next pass;
                // executeBindings never tests it.
                mDirtyFlags = 0x4L;
        }
        bannerAd.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bannerAd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(AppAnalyzerActivity Activity) {
        // Only stores the activity: no dirty bit is set and no rebind is requested, since nothing
        // in this binding reads the field.
        this.mActivity = Activity;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the banner's pending bindings on every pass.
        ViewDataBinding.executeBindingsOn(bannerAd);
    }
}
