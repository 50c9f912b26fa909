/*
 * Binds the IP calculator screen and wires one button's click to the activity. The screen has a
 * CoordinatorLayout root, an included banner ad layout, input fields, spinners, result texts and a
 * bottom sheet. mapBindings resolves sixteen slots, including the banner's binding, and the
 * constructor passes them to the superclass. Bit 0x4 from invalidateAll makes executeBindings
 * attach the click listener, and every pass also flushes the banner. A click reaches onItemClick,
 * which reads the activity field at click time and calls its calculate handler.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click.PositionClickListener;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.ui.IpToolsCalculatorActivity;
import com.security.phonesecuritymaster.widget.DAutoCompleteTextView;
import com.security.phonesecuritymaster.widget.DButton;
import com.security.phonesecuritymaster.widget.DTextView;

public class IpCalculatorBinding extends IpToolsCalculatorBaseBinding implements PositionClickListener.ItemClickCallback {

    private final CoordinatorLayout coordinatorLayout;
    private final LinearLayout linearLayout;
    private long dirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        // The include sits inside slot 1, the LinearLayout, and its binding is stored at slot 3,
        // which the constructor casts to BannerAdBinding.
        includedLayouts.setIncludes(1, new String[]{"banner_ad_layout"}, new int[]{3}, new int[]{R.layout.banner_ad_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtIpAddress, 4);
        sViewsWithIds.put(R.id.spBitLength, 5);
        sViewsWithIds.put(R.id.spSubNetMask, 6);
        sViewsWithIds.put(R.id.btnReset, 7);
        sViewsWithIds.put(R.id.txtAddressRange, 8);
        sViewsWithIds.put(R.id.txtMaximumAddresses, 9);
        sViewsWithIds.put(R.id.txtWildcard, 10);
        sViewsWithIds.put(R.id.txtIpBinaryNetwork, 11);
        sViewsWithIds.put(R.id.txtIpBinaryHost, 12);
        sViewsWithIds.put(R.id.tvIpBinaryNetmask, 13);
        sViewsWithIds.put(R.id.txtIpBinaryNetMask, 14);
        sViewsWithIds.put(R.id.lvBottomSheet, 15);
    }

    private final View.OnClickListener clickCallback;

    public IpCalculatorBinding(DataBindingComponent bindingComponent, View _root) {
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 16, includedLayouts, sViewsWithIds));
    }

    // Receives the views already resolved by mapBindings.
    private IpCalculatorBinding(DataBindingComponent bindingComponent, View _root, Object[] objects) {
        // Slot 2 is the button that later gets the click listener; it has no entry in
        // sViewsWithIds, so mapBindings locates it without an id mapping.
        super(bindingComponent, _root, 1, (DButton) objects[2], (DButton) objects[7], (BannerAdBinding) objects[3],
                (FrameLayout) objects[15], (Spinner) objects[5], (Spinner) objects[6],
                (DTextView) objects[13], (DTextView) objects[8], (DAutoCompleteTextView) objects[4],
                (DTextView) objects[12], (DTextView) objects[14], (DTextView) objects[11],
                (DTextView) objects[9], (DTextView) objects[10]);
        this.firstButton.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) objects[0];
        this.coordinatorLayout.setTag(null);
        this.linearLayout = (LinearLayout) objects[1];
        this.linearLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        // The listener is built once with this binding as its callback; onItemClick ignores the
        // position because this screen has only one click source.
        this.clickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        // Invalidating the included banner as well means a full rebind refreshes both layouts.
        this.adBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the banner counts as pending for this screen too.
        if (this.adBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock keeps any bit set later by setActivity
            // or invalidateAll for the next pass, so it is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 0x4 is set by invalidateAll: the click listener is attached once.
        if ((dirtyFlags & 0x4L) != 0) {

            this.firstButton.setOnClickListener(this.clickCallback);
        }
        ViewDataBinding.executeBindingsOn(this.adBanner);
    }

    @Override
    public void setActivity(IpToolsCalculatorActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 0x2 marks the activity change, but executeBindings tests only 0x4, so no view is
            // updated; the listener still sees the new activity because onItemClick reads the
            // field on each click.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        IpToolsCalculatorActivity mActivity = this.activity;
        // Until an activity is set, a click does nothing.
        boolean flag = (mActivity != null ? 1 : 0) != 0;
        if (flag) {
            mActivity.onCalculateClicked();
        }
    }
}
