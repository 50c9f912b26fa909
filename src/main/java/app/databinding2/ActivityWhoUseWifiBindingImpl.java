/*
 * Binds the WhoUseWifiActivity screen. It maps the inflated views into a 13-slot array, casts them
 * into the base class fields, and gives the navigation image a click listener that calls back into
 * the activity. That PositionClickListener is given this binding as its ItemClickCallback and the
 * id 1; onItemClick reads mActivity at click time. Dirty flags are kept in a long
 * guarded by this object's monitor. setActivity and invalidateAll set bits and schedule a rebind,
 * while executeBindings takes and clears them, attaching the listener only on a full rebind before
 * it runs the banner binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.widget.DTextView;
import com.security.phonesecuritymaster.wifimanager.WhoUseWifiActivity;

import app.ui.click.PositionClickListener;

public class ActivityWhoUseWifiBindingImpl extends ActivityWhoUseWifiBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots: 0 is the root LinearLayout, 1 is the navigation image, 2 is the banner
        // and 3 to 12 are the ids below. Slot 1 is missing from the id table; it is the view whose
        // tag the constructor clears.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0
            , new String[] {"banner_ad_layout"}
            , new int[] {2}
            , new int[] {R.layout.banner_ad_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtGatewayName, 3);
        sViewsWithIds.put(R.id.txtNoOfHost, 4);
        sViewsWithIds.put(R.id.txtNoOfHostKnown, 5);
        sViewsWithIds.put(R.id.pbProgress, 6);
        sViewsWithIds.put(R.id.lvDevice, 7);
        sViewsWithIds.put(R.id.txtStranger, 8);
        sViewsWithIds.put(R.id.rvStranger, 9);
        sViewsWithIds.put(R.id.txtKnown, 10);
        sViewsWithIds.put(R.id.rvKnown, 11);
        sViewsWithIds.put(R.id.lottieProgress, 12);
    }

    private final LinearLayout lvRoot;
    /**
     * Built once and reused, so repeated full rebinds set the same listener object instead of
     * creating new ones.
     */
    private final View.OnClickListener mCallback1;
    // 0x2 = activity changed, 0x4 = full rebind (attaches the click listener)
    private long mDirtyFlags = -1L;


    public ActivityWhoUseWifiBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityWhoUseWifiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor's parameter order. rvKnown reads slot 11 and
        // rvStranger reads slot 9, so swapping them would silently exchange the two lists.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[12]
            , (BannerAdBinding) bindings[2]
            , (LinearLayout) bindings[7]
            , (NumberProgressBar) bindings[6]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[9]
            , (DTextView) bindings[3]
            , (DTextView) bindings[10]
            , (DTextView) bindings[4]
            , (DTextView) bindings[5]
            , (DTextView) bindings[8]
            );
        // The navigation image and the root were marked with tags during mapping. Clearing the
        // tags once the views are captured leaves them free.
        this.imgNavigation.setTag(null);
        // Slot 0, the layout root, is kept in this class's own field.
        this.lvRoot = (LinearLayout) bindings[0];
        this.lvRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created after the fields exist and before invalidateAll, because the first
        // executeBindings attaches this listener to imgNavigation.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind. Assigning it replaces the initial -1 and any pending
                // 0x2 with that single mark.
                mDirtyFlags = 4;
        }
        // The banner is invalidated too, so its next pass is a full one.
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
    public void setActivity(WhoUseWifiActivity activity) {
        // Clicks read this field directly, so the new activity applies to the next click even
        // before the rebind runs.
        this.mActivity = activity;
        synchronized(this) {
                // OR-ing keeps a full rebind that is already pending; for example, flags of 0x4
                // become 0x6.
                mDirtyFlags |= 0x2L;
        }
        // Tells this binding's observers that bindable property 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means bits set while the pass runs are kept
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches the listener, since the listener already reads mActivity on
        // each click. For example, flags of 0x6 attach it, while 0x2 from setActivity alone does
        // not.
        if ((dirtyFlags & 0x4L) != 0) {
                this.imgNavigation.setOnClickListener(mCallback1);
        }
        // Banner bindings run on every pass, after this binding's own step.
        ViewDataBinding.executeBindingsOn(includedBanner);
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // Reads the field once into a local so the null check and the call use the same reference.
        WhoUseWifiActivity activity = mActivity;
        boolean activityJavaLangObjectNull = false;
        activityJavaLangObjectNull = (activity) != (null);
        // Clicks that arrive before setActivity, or after it is set to null, do nothing.
        if (activityJavaLangObjectNull) {


            // Every click routed here goes to the activity's onClick with the clicked view.
            // sourceId is not consulted because this binding creates only one listener.
            activity.onClick(callbackArg_0);
        }
    }
}
