/*
 * Exposes the port scanner screen's views: the host, port range and timeout inputs, the result
 * list, the progress animation, the bottom sheet and the included banner. A subclass maps the
 * inflated layout into these final fields and implements setActivity. That subclass stores the
 * activity whose startScan runs when the scan image is tapped.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.security.phonesecuritymaster.ui.IpToolsPortScannerActivity;
import com.security.phonesecuritymaster.widget.DAutoCompleteTextView;
import com.security.phonesecuritymaster.widget.DEditText;

public abstract class IpToolsPortScannerBinding extends ViewDataBinding {


    // views
    public final DAutoCompleteTextView hostInput;
    /**
     * Constructor arguments arrive max before min, and the subclass passes the edTMaxPort view
     * first, so reordering these parameters would swap the two fields.
     */
    public final DEditText maxPortInput;
    public final DEditText minPortInput;
    public final DEditText timeInput;
    public final LinearLayout lnLayout;
    public final BannerAdBinding bannerAd;
    public final FrameLayout bottomSheet;
    public final LottieAnimationView progressAnimation;
    public final RecyclerView portList;
    /**
     * The timeout row is passed last to the constructor, after the list, so argument order and
     * declaration order must stay in step.
     */
    public final LinearLayout timeoutLayout;
    // variables
    protected IpToolsPortScannerActivity activity;
    // methods
    public abstract void setActivity(IpToolsPortScannerActivity activity);
    // constructor
    protected IpToolsPortScannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DAutoCompleteTextView hostInput, DEditText maxPortInput, DEditText minPortInput, DEditText timeInput
        , LinearLayout lnLayout, BannerAdBinding bannerAd, FrameLayout bottomSheet, LottieAnimationView progressAnimation
        , RecyclerView portList, LinearLayout timeoutLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hostInput = hostInput;
        this.maxPortInput = maxPortInput;
        this.minPortInput = minPortInput;
        this.timeInput = timeInput;
        this.lnLayout = lnLayout;
        this.bannerAd = bannerAd;
        // Links the included banner binding to this one as its container before the remaining
        // fields are set.
        setContainedBinding(this.bannerAd);
        this.bottomSheet = bottomSheet;
        this.progressAnimation = progressAnimation;
        this.portList = portList;
        this.timeoutLayout = timeoutLayout;
    }
}
