/*
 * Binds the Wi-Fi master layout. mapBindings fills a 14-slot array: the root at 0, two tagged text
 * views at 1 and 2, the included banner binding at 3, and ten id-only views at 4 to 13 as listed in
 * sViewsWithIds. txtSignalStrengthTest and txtInformationChannelTest each get a
 * PositionClickListener, numbered 1 and 2. onItemClick forwards both to WifiMasterActivity.onClick
 * with the tapped view, so the activity tells them apart by view. Bit 0x4 from invalidateAll wires
 * the listeners, while bit 0x2 from setActivity only records the new activity.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.widget.DRadioButton;
import com.security.phonesecuritymaster.widget.DTextView;
import com.security.phonesecuritymaster.wifianalyzer.WifiMasterActivity;

import app.ui.click.PositionClickListener;

public class WifiMasterBinding extends BaseWifiMasterBinding implements PositionClickListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    static {
        // Sized to the 14 slots mapBindings fills; the include places banner_ad_layout in slot 3
        // under the root in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
                new String[] {"banner_ad_layout"},
                new int[] {3},
                new int[] {R.layout.banner_ad_layout});
        // Views found by id rather than by binding tag go into slots 4 to 13; e.g. R.id.rbGhz24
        // ends up in bindings[8] and reaches the super constructor cast to DRadioButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtSSId, 4);
        sViewsWithIds.put(R.id.txtSignal, 5);
        sViewsWithIds.put(R.id.txtFrequency, 6);
        sViewsWithIds.put(R.id.rgFrequency, 7);
        sViewsWithIds.put(R.id.rbGhz24, 8);
        sViewsWithIds.put(R.id.rbGhz5, 9);
        sViewsWithIds.put(R.id.lvGraphNavigation, 10);
        sViewsWithIds.put(R.id.vfGraphFlipper, 11);
        sViewsWithIds.put(R.id.txtChannel, 12);
        sViewsWithIds.put(R.id.txtStrength, 13);
    }

    private long mDirtyFlags = -1L;

    public WifiMasterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private WifiMasterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call passes slots in BaseWifiMasterBinding's parameter order, not index order,
        // so each cast must match the view type stored at that index.
        super(bindingComponent, root, 1
                , (BannerAdBinding) bindings[3]
                , (LinearLayout) bindings[10]
                , (DRadioButton) bindings[8]
                , (DRadioButton) bindings[9]
                , (RadioGroup) bindings[7]
                , (DTextView) bindings[12]
                , (DTextView) bindings[6]
                , (DTextView) bindings[1]
                , (DTextView) bindings[4]
                , (DTextView) bindings[5]
                , (DTextView) bindings[2]
                , (DTextView) bindings[13]
                , (ViewFlipper) bindings[11]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only these two views and the root carry binding tags here, so only they have their tags
        // cleared.
        this.txtSignalStrengthTest.setTag(null);
        this.txtInformationChannelTest.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public void setActivity(WifiMasterActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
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
        // Listeners are set only on a full invalidation because they are fixed objects and nothing
        // else in this layout is bound.
        if ((dirtyFlags & 0x4L) != 0) {
            this.txtSignalStrengthTest.setOnClickListener(mCallback1);
            this.txtInformationChannelTest.setOnClickListener(mCallback2);
        }
        executeBindingsOn(bannerAd);
    }

    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        // Positions 1 and 2 match the numbers given to the two PositionClickListener instances.
        // Both cases do the same thing, and any other position does nothing. Example: tapping
        // txtInformationChannelTest arrives as position 2 and calls onClick with that view.
        switch(position) {
            case 1: {
                final WifiMasterActivity activity = this.activity;
                if (activity != null) {

                    activity.onClick((callbackArg_0));
                }
            }
            break;
            case 2: {
                final WifiMasterActivity activity1 = this.activity;
                if (activity1 != null) {

                    activity1.onClick((callbackArg_0));
                }
            }
            break;
        }
    }
}
