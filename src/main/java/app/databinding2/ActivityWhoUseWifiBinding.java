/*
 * Exposes typed references to the views of the WhoUseWifiActivity screen, together with the nested
 * banner binding. These include two RecyclerView lists, a NumberProgressBar and several text
 * views. A subclass looks the views up and hands them to the protected constructor, which stores
 * them in final fields and registers the banner as a child binding. The one bindable variable is
 * the activity. It is set through the abstract setActivity and kept in mActivity so clicks can be
 * routed to it.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.security.phonesecuritymaster.widget.DTextView;
import com.security.phonesecuritymaster.wifimanager.WhoUseWifiActivity;

public abstract class ActivityWhoUseWifiBinding extends ViewDataBinding {
    /**
     * Stays null until setActivity is called. The click handler in the subclass checks for null
     * and ignores clicks until then.
     */
    protected WhoUseWifiActivity mActivity;
    public final ImageView imgNavigation;
    public final LinearLayout lottieProgress;
    public final BannerAdBinding includedBanner;
    public final LinearLayout lvDevice;
    public final NumberProgressBar pbProgress;
    public final RecyclerView rvKnown;
    public final RecyclerView rvStranger;
    public final DTextView txtGatewayName;
    public final DTextView txtKnown;
    public final DTextView txtNoOfHost;
    public final DTextView txtNoOfHostKnown;
    public final DTextView txtStranger;

    protected ActivityWhoUseWifiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgNavigation, LinearLayout lottieProgress, BannerAdBinding includedBanner
        , LinearLayout lvDevice, NumberProgressBar pbProgress, RecyclerView rvKnown
        , RecyclerView rvStranger, DTextView txtGatewayName, DTextView txtKnown
        , DTextView txtNoOfHost, DTextView txtNoOfHostKnown, DTextView txtStranger) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgNavigation = imgNavigation;
        this.lottieProgress = lottieProgress;
        this.includedBanner = includedBanner;
        // Must follow the assignment because it registers the value now held in the field.
        setContainedBinding(this.includedBanner);
        this.lvDevice = lvDevice;
        this.pbProgress = pbProgress;
        this.rvKnown = rvKnown;
        this.rvStranger = rvStranger;
        this.txtGatewayName = txtGatewayName;
        this.txtKnown = txtKnown;
        this.txtNoOfHost = txtNoOfHost;
        this.txtNoOfHostKnown = txtNoOfHostKnown;
        this.txtStranger = txtStranger;
    }

    /**
     * The implementation stores the activity, marks it changed and schedules a rebind.
     */
    public abstract void setActivity(WhoUseWifiActivity activity);
}
