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
    public final DRadioButton radioButton1;
    public final DRadioButton radioButton2;
    public final RadioGroup radioGroup;
    public final DTextView textView1;
    public final DTextView textView2;
    public final DTextView textView3;
    public final DTextView textView4;
    public final DTextView textView5;
    public final DTextView textView6;
    public final DTextView textView7;
    public final ViewFlipper viewFlipper;
    protected WifiMasterActivity activity;

    /**
     * Parameters are stored in the order given, so a subclass must pass views in exactly this
     * sequence: banner, layout, the two radio buttons, the group, the seven text views, then the
     * flipper.
     */
    protected BaseWifiMasterBinding(Object obj, View view, int i, BannerAdBinding bannerAdBinding, LinearLayout linearlayout, DRadioButton dradiobutton, DRadioButton dradiobutton1, RadioGroup radiogroup, 
            DTextView dtextview, DTextView dtextview1, DTextView dtextview2, DTextView dtextview3, DTextView dtextview4, DTextView dtextview5, DTextView dtextview6, ViewFlipper viewflipper)
    {
        super(obj, view, i);
        bannerAd = bannerAdBinding;
        // Registered right after it is assigned, so the banner's rebinds go through this binding.
        setContainedBinding(bannerAd);
        linearLayout = linearlayout;
        radioButton1 = dradiobutton;
        radioButton2 = dradiobutton1;
        radioGroup = radiogroup;
        textView1 = dtextview;
        textView2 = dtextview1;
        textView3 = dtextview2;
        textView4 = dtextview3;
        textView5 = dtextview4;
        textView6 = dtextview5;
        textView7 = dtextview6;
        viewFlipper = viewflipper;
    }

    public abstract void setActivity(WifiMasterActivity wifimasteractivity);
}
