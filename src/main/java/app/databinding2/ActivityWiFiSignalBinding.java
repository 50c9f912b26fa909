/*
 * Gives typed access to the views of the Wi-Fi signal screen: an ArcProgress, the nested banner
 * binding and a set of text views for network details. A subclass resolves the views and hands
 * them to the protected constructor, which stores them in final fields and registers the banner as
 * a child binding. The only bindable variable is the WiFiSignalActivity. It is set through
 * setActivity and kept in mActivity, which the subclass reads when txtMoreInfo is clicked.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.security.phonesecuritymaster.widget.DTextView;
import com.security.phonesecuritymaster.wifimanager.WiFiSignalActivity;

public abstract class ActivityWiFiSignalBinding extends ViewDataBinding {
    /**
     * Stays null until setActivity runs. The subclass's click handler ignores clicks while it is
     * null.
     */
    protected WiFiSignalActivity mActivity;
    public final ArcProgress arProgressSignal;
    public final DTextView deviceMacAddressLabel;
    public final DTextView internalIpAddressLabel;
    public final BannerAdBinding includedBanner;
    public final DTextView txtCapabilities;
    public final DTextView txtChannel;
    public final DTextView txtChannelFrequencyRange;
    public final DTextView txtDistance;
    public final DTextView txtFrequency;
    public final DTextView txtIpAddress;
    public final DTextView txtMacAddress;
    public final DTextView txtMoreInfo;
    public final DTextView txtSSId;
    public final DTextView txtSignal;
    public final DTextView txtSpeed;

    protected ActivityWiFiSignalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ArcProgress arProgressSignal, DTextView deviceMacAddressLabel
        , DTextView internalIpAddressLabel, BannerAdBinding includedBanner, DTextView txtCapabilities
        , DTextView txtChannel, DTextView txtChannelFrequencyRange, DTextView txtDistance
        , DTextView txtFrequency, DTextView txtIpAddress, DTextView txtMacAddress
        , DTextView txtMoreInfo, DTextView txtSSId, DTextView txtSignal, DTextView txtSpeed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arProgressSignal = arProgressSignal;
        this.deviceMacAddressLabel = deviceMacAddressLabel;
        this.internalIpAddressLabel = internalIpAddressLabel;
        this.includedBanner = includedBanner;
        // Comes after the assignment because it registers the stored field; the banner then binds
        // in step with this binding.
        setContainedBinding(this.includedBanner);
        this.txtCapabilities = txtCapabilities;
        this.txtChannel = txtChannel;
        this.txtChannelFrequencyRange = txtChannelFrequencyRange;
        this.txtDistance = txtDistance;
        this.txtFrequency = txtFrequency;
        this.txtIpAddress = txtIpAddress;
        this.txtMacAddress = txtMacAddress;
        this.txtMoreInfo = txtMoreInfo;
        this.txtSSId = txtSSId;
        this.txtSignal = txtSignal;
        this.txtSpeed = txtSpeed;
    }

    /**
     * The implementation stores the activity, flags it as changed and schedules a rebind.
     */
    public abstract void setActivity(WiFiSignalActivity activity);
}
