/*
 * Binds the DNS lookup screen to its activity. It keeps the root CoordinatorLayout, a content
 * LinearLayout and an action icon, and passes the included banner ad and the other views to the
 * superclass. mapBindings resolves eleven slots, the constructor passes eight of them on and keeps
 * three, and invalidateAll sets bit 0x4. On the next executeBindings that bit attaches the icon's
 * click listener, and every pass flushes the banner. Tapping the icon reaches onItemClick, which
 * calls the activity's lookup handler if an activity has been set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import app.ui.click.PositionClickListener;
import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.ui.IpToolsDNSLookupActivity;
import com.security.phonesecuritymaster.widget.DAutoCompleteTextView;
import com.security.phonesecuritymaster.widget.DTextView;

public class IpDnsLookupFullBinding extends IpDnsLookupBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        // The banner include is nested in slot 1, the content layout, and its binding is placed in
        // slot 3.
        includedLayouts.setIncludes(1, new String[]{"banner_ad_layout"},
                new int[]{3}, new int[]{R.layout.banner_ad_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spDns, 4);
        sViewsWithIds.put(R.id.txtHost, 5);
        sViewsWithIds.put(R.id.pbProgress, 6);
        sViewsWithIds.put(R.id.txtTitle, 7);
        sViewsWithIds.put(R.id.txtResult, 8);
        sViewsWithIds.put(R.id.rvDns, 9);
        sViewsWithIds.put(R.id.lvBottomSheet, 10);
    }

    private final ImageView actionIcon;
    private final CoordinatorLayout coordinatorLayout;
    private final LinearLayout contentLayout;
    private long dirtyFlags = -1L;

    private final View.OnClickListener clickCallback;

    public IpDnsLookupFullBinding(DataBindingComponent bindingComponent, View _root) {
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 11, includedLayouts, sViewsWithIds));
    }

    // Receives the views already resolved by mapBindings.
    private IpDnsLookupFullBinding(DataBindingComponent bindingComponent, View _root, Object[] objects) {
        super(bindingComponent, _root, 1, (BannerAdBinding) objects[3], (FrameLayout) objects[10], (LottieAnimationView) objects[6], (RecyclerView) objects[9], (Spinner) objects[4], (DAutoCompleteTextView) objects[5], (DTextView) objects[8], (DTextView) objects[7]);
        this.coordinatorLayout = (CoordinatorLayout) objects[0];
        this.coordinatorLayout.setTag(null);
        this.contentLayout = (LinearLayout) objects[1];
        this.contentLayout.setTag(null);
        // The icon in slot 2 has no entry in sViewsWithIds and stays private; the binding uses it
        // only to attach the click listener.
        this.actionIcon = (ImageView) objects[2];
        this.actionIcon.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        // The listener holds this binding as its callback and is created once, so repeated rebinds
        // attach the same instance.
        this.clickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        // Also invalidates the banner so that a full rebind refreshes both layouts.
        this.bannerAdLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
        }
        if (this.bannerAdLayout.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    protected void executeBindings() {
        long flag = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock keeps any bits set afterwards for the
            // next pass.
            flag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((flag & 0x4L) != 0) {
            this.actionIcon.setOnClickListener(this.clickCallback);
        }
        ViewDataBinding.executeBindingsOn(this.bannerAdLayout);
    }

    @Override
    public void setActivity(IpToolsDNSLookupActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 0x2 records the activity change, but executeBindings tests only 0x4, so no view
            // is updated; clicks see the new activity because onItemClick reads the field each
            // time.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        IpToolsDNSLookupActivity mActivity = this.activity;
        // The field is null until setActivity runs, and a tap before then is ignored.
        boolean flag = (mActivity != null ? 1 : 0) != 0;
        if (flag) {
            mActivity.onLookupClicked();
        }
    }
}
