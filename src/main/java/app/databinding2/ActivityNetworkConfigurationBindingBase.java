/*
 * Holds typed references to the views of a screen of network details, plus the activity reference.
 * These are a banner binding, a Lottie progress view and many DTextView label and value pairs. A
 * subclass passes each view in through the constructor, which stores it in a final field and hands
 * the banner binding to setContainedBinding(). setActivity is abstract, so each subclass decides
 * what assigning the activity triggers.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.security.phonesecuritymaster.widget.DTextView;
import com.security.phonesecuritymaster.wifimanager.NetworkConfigurationActivity;

public abstract class ActivityNetworkConfigurationBindingBase extends ViewDataBinding {

    /**
     * Each field is final and set once; the constructor's parameter order, not the names, decides
     * which view lands in it.
     */
    public final DTextView deviceMacAddressLabel;
    public final DTextView externalIpAddressLabel;
    public final DTextView internalIpAddressLabel;
    public final DTextView ipAddress;
    /**
     * A nested binding for the included banner layout, not a plain view.
     */
    public final BannerAdBinding bannerAdLayout;
    public final LottieAnimationView progressLottie;
    public final DTextView txtBroadcast;
    public final DTextView txtBssid;
    public final DTextView txtCity;
    public final DTextView txtConnectionType;
    public final DTextView txtCoordinates;
    public final DTextView txtCountry;
    public final DTextView txtDnso;
    public final DTextView txtDnst;
    public final DTextView txtFrequency;
    public final DTextView txtGateway;
    public final DTextView txtHost;
    public final DTextView txtInternalIp;
    public final DTextView txtInternalIpLabel;
    public final DTextView txtLeasae;
    public final DTextView txtLocalhost;
    public final DTextView txtMacAd;
    public final DTextView txtMask;
    public final DTextView txtOrg;
    public final DTextView txtRegion;
    public final DTextView txtSsid;
    public final DTextView txtServerAd;
    public final DTextView txtSignal;
    public final DTextView txtSpeed;
    public final DTextView txtTimeZone;
    public final DTextView txtDnsoLabel;
    public final DTextView txtDnstLabel;
    public final DTextView txtGatewayLabel;
    public final DTextView txtMaskLabel;
    public final DTextView txtNid;
    public final DTextView txtType;

    /**
     * The only field that changes after construction, and only through a subclass's setActivity;
     * it is null until then.
     */
    protected NetworkConfigurationActivity activity;

    /**
     * Takes 36 views in a fixed order; swapping two DTextView arguments still compiles but puts
     * text in the wrong view.
     */
    protected ActivityNetworkConfigurationBindingBase(Object bindingComponent, View root, int localFieldCount, DTextView deviceMacAddressLabel, DTextView externalIpAddressLabel, DTextView internalIpAddressLabel, DTextView ipAddress, BannerAdBinding bannerAdLayout, LottieAnimationView progressLottie, DTextView txtBroadcast, DTextView txtBssid, DTextView txtCity, DTextView txtConnectionType, DTextView txtCoordinates, DTextView txtCountry, DTextView txtDnso, DTextView txtDnst, DTextView txtFrequency, DTextView txtGateway, DTextView txtHost, DTextView txtInternalIp, DTextView txtInternalIpLabel, DTextView txtLeasae, DTextView txtLocalhost, DTextView txtMacAd, DTextView txtMask, DTextView txtOrg, DTextView txtRegion, DTextView txtSsid, DTextView txtServerAd, DTextView txtSignal, DTextView txtSpeed, DTextView txtTimeZone, DTextView txtDnsoLabel, DTextView txtDnstLabel, DTextView txtGatewayLabel, DTextView txtMaskLabel, DTextView txtNid, DTextView txtType) {
        super(bindingComponent, root, localFieldCount);
        this.deviceMacAddressLabel = deviceMacAddressLabel;
        this.externalIpAddressLabel = externalIpAddressLabel;
        this.internalIpAddressLabel = internalIpAddressLabel;
        this.ipAddress = ipAddress;
        this.bannerAdLayout = bannerAdLayout;
        // Called as soon as the banner field is set, before the remaining fields are assigned.
        setContainedBinding(this.bannerAdLayout);
        this.progressLottie = progressLottie;
        this.txtBroadcast = txtBroadcast;
        this.txtBssid = txtBssid;
        this.txtCity = txtCity;
        this.txtConnectionType = txtConnectionType;
        this.txtCoordinates = txtCoordinates;
        this.txtCountry = txtCountry;
        this.txtDnso = txtDnso;
        this.txtDnst = txtDnst;
        this.txtFrequency = txtFrequency;
        this.txtGateway = txtGateway;
        this.txtHost = txtHost;
        this.txtInternalIp = txtInternalIp;
        this.txtInternalIpLabel = txtInternalIpLabel;
        this.txtLeasae = txtLeasae;
        this.txtLocalhost = txtLocalhost;
        this.txtMacAd = txtMacAd;
        this.txtMask = txtMask;
        this.txtOrg = txtOrg;
        this.txtRegion = txtRegion;
        this.txtSsid = txtSsid;
        this.txtServerAd = txtServerAd;
        this.txtSignal = txtSignal;
        this.txtSpeed = txtSpeed;
        this.txtTimeZone = txtTimeZone;
        this.txtDnsoLabel = txtDnsoLabel;
        this.txtDnstLabel = txtDnstLabel;
        this.txtGatewayLabel = txtGatewayLabel;
        this.txtMaskLabel = txtMaskLabel;
        this.txtNid = txtNid;
        this.txtType = txtType;
    }

    /**
     * Implementations decide whether setting the activity also marks the binding dirty.
     */
    public abstract void setActivity(NetworkConfigurationActivity activity);
}
