/*
 * Base for the Wi-Fi master screen binding. Its public fields are the banner include, a container
 * layout, two radio buttons and their group, seven text views and a ViewFlipper. The activity is
 * given through the abstract setActivity, which subclasses implement.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ViewFlipper;

import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.widget.DRadioButton;
import com.security.phonesecuritymaster.widget.DTextView;
import com.security.phonesecuritymaster.wifianalyzer.WifiMasterActivity;

public abstract class BaseWifiMasterBinding extends ViewDataBinding {

    
    public final BannerAdBinding bannerAd;
    public final LinearLayout linearLayout;
    public final DRadioButton rbGhz24;
    public final DRadioButton rbGhz5;
    public final RadioGroup radioGroup;
    public final DTextView txtChannel;
    public final DTextView txtFrequency;
    public final DTextView txtSignalStrengthTest;
    public final DTextView txtSSId;
    public final DTextView txtSignal;
    public final DTextView txtInformationChannelTest;
    public final DTextView txtStrength;
    public final ViewFlipper viewFlipper;
    protected WifiMasterActivity activity;

    /**
     * Parameters are stored in the order given, so a subclass must pass views in exactly this
     * sequence: banner, layout, the two radio buttons, the group, the seven text views, then the
     * flipper.
     */
    protected BaseWifiMasterBinding(Object _bindingComponent, View _root, int _localFieldCount, BannerAdBinding bannerAdBinding, LinearLayout linearLayout, DRadioButton rbGhz24, DRadioButton rbGhz5, RadioGroup radioGroup, 
            DTextView txtChannel, DTextView txtFrequency, DTextView txtSignalStrengthTest, DTextView txtSSId, DTextView txtSignal, DTextView txtInformationChannelTest, DTextView txtStrength, ViewFlipper viewFlipper)
    {
        super(_bindingComponent, _root, _localFieldCount);
        bannerAd = bannerAdBinding;
        // Registered right after it is assigned, so the banner's rebinds go through this binding.
        setContainedBinding(bannerAd);
        this.linearLayout = linearLayout;
        this.rbGhz24 = rbGhz24;
        this.rbGhz5 = rbGhz5;
        this.radioGroup = radioGroup;
        this.txtChannel = txtChannel;
        this.txtFrequency = txtFrequency;
        this.txtSignalStrengthTest = txtSignalStrengthTest;
        this.txtSSId = txtSSId;
        this.txtSignal = txtSignal;
        this.txtInformationChannelTest = txtInformationChannelTest;
        this.txtStrength = txtStrength;
        this.viewFlipper = viewFlipper;
    }

    public abstract void setActivity(WifiMasterActivity activity);
}
