/*
 * Binds the router settings layout: mapBindings fills a three-slot array with the root
 * LinearLayout at 0, layRouterSettings at 1 and the included banner_ad_layout binding at 2.
 * executeBindings attaches a single PositionClickListener to layRouterSettings, and its click
 * reaches onItemClick, which opens RouterPageActivity through the activity passed to setActivity.
 * Dirty bit 0x4 means a full rebind and 0x2 means the activity changed. The constructor's
 * invalidateAll sets 0x4, so the listener is wired on the first binding pass.
 */
package app.databinding2;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.wifimanager.RouterPageActivity;
import com.security.phonesecuritymaster.wifimanager.RouterTipsActivity;

import app.ui.click.PositionClickListener;

public class RouterSettingsBinding extends BaseRouterTipsBinding implements PositionClickListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every view this class touches is reached through binding tags or the include,
     * not through a view id.
     */
    private static final SparseIntArray sViewsWithIds;
    // views
    private final LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback5;

    static {
        // Three slots match the size passed to mapBindings; the banner layout is included under
        // the root and lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[] {"banner_ad_layout"},
                new int[] {2},
                new int[] {R.layout.banner_ad_layout});
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public RouterSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RouterSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[1]
                , (BannerAdBinding) bindings[2]
        );
        this.linearLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback5 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 instead of OR-ing clears any other pending bit; 0x4 alone makes
            // executeBindings attach the click listener again.
            mDirtyFlags = 4;
        }
        bannerAd.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public void setActivity(RouterTipsActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // Only 0x2 is set, and executeBindings never tests it, so changing the activity
            // rebinds nothing; onItemClick reads activity at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.linearLayout.setOnClickListener(mCallback5);
        }
        executeBindingsOn(bannerAd);
    }

    @Override
    public final void onItemClick(int position, View v) {
        // A click before setActivity, or with a null activity, is ignored, as is a click on any
        // view whose id is not layRouterSettings.
        final Activity activity = this.activity;
        if (activity != null) {
            if (v.getId() == R.id.layRouterSettings) {
                activity.startActivity(new Intent(activity.getApplicationContext(), RouterPageActivity.class));
            }
        }
    }
}
