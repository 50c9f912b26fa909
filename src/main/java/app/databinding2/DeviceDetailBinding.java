/*
 * Binds the device detail screen. It maps the inflated views into fields, shows the view model's
 * MAC address and device name in two text views, and sends three click targets to the activity's
 * onClick. The setters store the activity or view model, OR a bit into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views the bits call for: 8 means a full rebind, 4 the view model and 2 the activity. The
 * included banner layout is invalidated and bound together with this one.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.scan.result.MacVendorLookup;
import app.ui.click.PositionClickListener;
import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.widget.DButton;
import com.security.phonesecuritymaster.widget.DTextView;
import com.security.phonesecuritymaster.wifimanager.DeviceDetailActivity;

public class DeviceDetailBinding extends AbstractDeviceDetailBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Tells mapBindings that array slot 6 holds the binding for the included banner_ad_layout,
     * which sits under the root view at slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 7 to 14. Slots 1 to 5 are not in this table and are filled by
     * mapBindings from the layout itself.
     */
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener1;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 8 before any
     * bind runs.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final DTextView txtPrimary;
    private final DTextView txtSecondary;

    
    static
    {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[] { "banner_ad_layout" }, new int[] {
            6
        }, new int[] {
            R.layout.banner_ad_layout
        });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lvImageType, 7);
        sViewsWithIds.put(R.id.imgType, 8);
        sViewsWithIds.put(R.id.txtHeader, 9);
        sViewsWithIds.put(R.id.txtHostMac, 10);
        sViewsWithIds.put(R.id.deviceMacAddressLabel, 11);
        sViewsWithIds.put(R.id.txtDeviceName, 12);
        sViewsWithIds.put(R.id.internalIpAddressLabel, 13);
        sViewsWithIds.put(R.id.txtBrand, 14);
    }

    public DeviceDetailBinding(DataBindingComponent bindingComponent, View root)
    {
        // 15 is the length of the view array: one slot for each index used by the two tables above
        // and read in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private DeviceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The casts must match the layout, so if a view type changes in the XML this line throws
        // ClassCastException.
        super(bindingComponent, root, 1, (DButton)bindings[1], (DTextView)bindings[11], (ImageView)bindings[8], (DTextView)bindings[13], (BannerAdBinding)bindings[6], (LinearLayout)bindings[5], (LinearLayout)bindings[7], (DTextView)bindings[14], (DTextView)bindings[12], (DTextView)bindings[9], (DTextView)bindings[10], (DTextView)bindings[4]);
        button.setTag(null);
        firstRow.setTag(null);
        rootLayout = (LinearLayout)bindings[0];
        rootLayout.setTag(null);
        txtPrimary = (DTextView)bindings[2];
        txtPrimary.setTag(null);
        txtSecondary = (DTextView)bindings[3];
        txtSecondary.setTag(null);
        extraText.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        root.setTag(R.id.dataBinding, this);
        // Each listener carries the id that onItemClick receives. executeBindings gives id 1 to
        // button, id 3 to firstRow and id 2 to extraText.
        clickListener2 = new PositionClickListener(this, 2);
        clickListener3 = new PositionClickListener(this, 3);
        clickListener1 = new PositionClickListener(this, 1);
        // Schedules the first full bind, which attaches the listeners and fills the two texts.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i, View view)
    {
        // Ids 1, 2 and 3 all pass the clicked view to activity.onClick; id 3 reaches the call
        // after the switch. The activity is read at click time, so a listener attached before
        // setActivity still reaches it. Other ids, and a null activity, do nothing.
        switch(i)
        {
		default:
			return;
		case 1:
			if(activity == null)
				return;
			activity.onClick(view);
			return;
		case 2:
			if(activity == null)
				return;
			activity.onClick(view);
			return;
		case 3:
			break;
        }
		if(activity == null)
			return;
		activity.onClick(view);
		return;
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        String ipAddress;
        String macAddress;
        synchronized (this)
        {
            // Reading and clearing the flags under the lock means a setter that runs during this
            // bind sets a new bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
		}
        ipAddress = null;
        macAddress = null;
        MacVendorLookup viewModel = this.viewModel;
        // 0xC: view model changed (4) or full rebind (8)
        if ((dirtyFlags & 0xCL) != 0L && viewModel != null)
        {
            ipAddress = viewModel.getIpAddress();
            macAddress = viewModel.getMacAddress();
        }
        // Listeners are attached only on a full rebind and are never replaced afterwards.
        if ((dirtyFlags & 8L) != 0L)
        {
            button.setOnClickListener(clickListener1);
            firstRow.setOnClickListener(clickListener3);
            extraText.setOnClickListener(clickListener2);
        }
        // With a null view model, null is passed for both texts. Example: setViewModel after the
        // first bind leaves the flags at 4. 4 & 0xC is 4, so the texts update, while 4 & 8 is 0,
        // so the listeners are left alone.
        if ((dirtyFlags & 0xCL) != 0L)
        {
            TextViewBindingAdapter.setText(txtPrimary, ipAddress);
            TextViewBindingAdapter.setText(txtSecondary, macAddress);
        }
        // Runs any pending banner bind now, in step with this one.
        ViewDataBinding.executeBindingsOn(bannerAdLayout);
		return;
    }

    @Override
    public boolean hasPendingBindings()
    {
    	// Returns true while any of this binding's own bits is set, otherwise whatever the banner
    	// reports. Only the flag read is locked.
    	synchronized (this)
        {
            if (mDirtyFlags != 0L)
                return true;
        }
        if (bannerAdLayout.hasPendingBindings())
            return true;
        else
            return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Assigns instead of ORing, because bit 8 already covers both the listener work and
            // the text work, so other pending bits add nothing.
            mDirtyFlags = 8L;
        }
        bannerAdLayout.invalidateAll();
        requestRebind();
        return;
    }

    @Override
    public void setActivity(DeviceDetailActivity deviceDetailActivity)
    {
        // Sets only bit 2, which neither executeBindings branch tests. Clicks still pick up the
        // new activity because onItemClick reads the field on each click.
        activity = deviceDetailActivity;
        synchronized (this)
        {
            mDirtyFlags = mDirtyFlags | 2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(MacVendorLookup lookup)
    {
        // Bit 4 makes the next executeBindings reread the MAC address and device name.
        viewModel = lookup;
        synchronized (this)
        {
            mDirtyFlags = mDirtyFlags | 4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
