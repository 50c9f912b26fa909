/*
 * Binds the Wi-Fi signal screen. A 16-slot mapping of the inflated tree fills the base fields, and
 * txtMoreInfo gets a click listener that opens NetworkConfigurationActivity through the current
 * activity. Dirty bits in a lock-guarded long drive the work: invalidateAll marks a full rebind,
 * and setActivity marks the activity as changed. executeBindings takes and clears the bits,
 * attaching the listener only on a full rebind and then running the banner binding. The listener
 * is built once in the constructor with this binding as its callback, and the click handler reads
 * mActivity at click time.
 */
package app.databinding2;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.widget.DTextView;
import com.security.phonesecuritymaster.wifimanager.NetworkConfigurationActivity;
import com.security.phonesecuritymaster.wifimanager.WiFiSignalActivity;

import app.ui.click.PositionClickListener;

public class ActivityWiFiSignalBindingImpl extends ActivityWiFiSignalBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sixteen slots: 0 is the root, 1 is txtMoreInfo, 2 is the banner, and 3 to 15 are the ids
        // below. Slot 1 is missing from the id table; it is the view whose tag the constructor
        // clears.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0
            , new String[] {"banner_ad_layout"}
            , new int[] {2}
            , new int[] {R.layout.banner_ad_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtSSId, 3);
        sViewsWithIds.put(R.id.arProgressSignal, 4);
        sViewsWithIds.put(R.id.deviceMacAddressLabel, 5);
        sViewsWithIds.put(R.id.txtSignal, 6);
        sViewsWithIds.put(R.id.internalIpAddressLabel, 7);
        sViewsWithIds.put(R.id.txtSpeed, 8);
        sViewsWithIds.put(R.id.txtIpAddress, 9);
        sViewsWithIds.put(R.id.txtMacAddress, 10);
        sViewsWithIds.put(R.id.txtFrequency, 11);
        sViewsWithIds.put(R.id.txtChannelFrequencyRange, 12);
        sViewsWithIds.put(R.id.txtDistance, 13);
        sViewsWithIds.put(R.id.txtCapabilities, 14);
        sViewsWithIds.put(R.id.txtChannel, 15);
    }

    private final LinearLayout lvRoot;
    /**
     * Built once and reused, so repeated full rebinds set the same listener object.
     */
    private final View.OnClickListener mCallback3;
    // 0x2 = activity changed, 0x4 = full rebind (attaches the click listener)
    private long mDirtyFlags = -1L;


    public ActivityWiFiSignalBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityWiFiSignalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor's parameter order, not the slot numbers.
        // txtMoreInfo, in twelfth place, reads slot 1, and txtChannel reads slot 15.
        super(bindingComponent, root, 1
            , (ArcProgress) bindings[4]
            , (DTextView) bindings[5]
            , (DTextView) bindings[7]
            , (BannerAdBinding) bindings[2]
            , (DTextView) bindings[14]
            , (DTextView) bindings[15]
            , (DTextView) bindings[12]
            , (DTextView) bindings[13]
            , (DTextView) bindings[11]
            , (DTextView) bindings[9]
            , (DTextView) bindings[10]
            , (DTextView) bindings[1]
            , (DTextView) bindings[3]
            , (DTextView) bindings[6]
            , (DTextView) bindings[8]
            );
        this.lvRoot = (LinearLayout) bindings[0];
        this.lvRoot.setTag(null);
        // txtMoreInfo, like the root, was marked with a tag during mapping. Clearing the tag once
        // the view is captured leaves it free.
        this.txtMoreInfo.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Must exist before the first executeBindings, which invalidateAll below schedules.
        mCallback3 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces the initial -1 and any pending bits with a single
                // full-rebind mark.
                mDirtyFlags = 4;
        }
        // Invalidating the banner as well makes its next pass a full one.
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
    public void setActivity(WiFiSignalActivity activity) {
        // Clicks read this field directly, so the new activity applies to the next click even
        // before the rebind runs.
        this.mActivity = activity;
        synchronized(this) {
                // OR-ing keeps a full rebind that is already pending, so 0x4 becomes 0x6.
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared together under the lock, so bits set by another call
            // during the pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A setActivity alone (0x2) never reaches the listener step. Only a full rebind, such as
        // 0x4 or 0x6, attaches it.
        if ((dirtyFlags & 0x4L) != 0) {
                this.txtMoreInfo.setOnClickListener(mCallback3);
        }
        // Banner bindings run on every pass.
        ViewDataBinding.executeBindingsOn(includedBanner);
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // Read once so the null check and the call use the same reference.
        WiFiSignalActivity activity = mActivity;
        boolean activityJavaLangObjectNull = false;
        activityJavaLangObjectNull = (activity) != (null);
        // Clicks before setActivity, or after it is set to null, are ignored.
        if (activityJavaLangObjectNull) {


            // The listener is attached only to txtMoreInfo, but the view id is still checked, so
            // any other view routed here does nothing.
            if (callbackArg_0.getId() == R.id.txtMoreInfo) {
                // The Intent is built from the application context but started from the activity.
                activity.startActivity(new Intent(activity.getApplicationContext(), NetworkConfigurationActivity.class));
            }
        }
    }
}
