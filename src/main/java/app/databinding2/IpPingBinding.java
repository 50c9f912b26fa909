/*
 * Declares the views of the ping screen and the activity slot that subclasses set through
 * setActivity. The views are host, packet count and timeout inputs, a loading animation, a result
 * list, status and summary texts, a bottom sheet and an included banner ad binding. The
 * constructor stores each view once and registers the banner as a contained binding so that it
 * rebinds along with this one.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.security.phonesecuritymaster.ui.IpToolsPingActivity;
import com.security.phonesecuritymaster.widget.DAutoCompleteTextView;
import com.security.phonesecuritymaster.widget.DEditText;
import com.security.phonesecuritymaster.widget.DTextView;

public abstract class IpPingBinding extends ViewDataBinding {

    public final DAutoCompleteTextView hostInput;
    public final DEditText packetCountInput;
    public final DEditText timeoutInput;
    public final BannerAdBinding bannerAdLayout;
    public final FrameLayout bottomSheet;
    public final LottieAnimationView loadingAnimation;
    public final RecyclerView resultList;
    public final DTextView statusText;
    public final DTextView summaryText;
    protected IpToolsPingActivity activity;

    protected IpPingBinding(Object _bindingComponent, View _root, int _localFieldCount, DAutoCompleteTextView hostInput, DEditText packetCountInput, DEditText timeoutInput, BannerAdBinding bannerAdLayout, FrameLayout view, LottieAnimationView loadingAnimation, RecyclerView resultList, DTextView statusText, DTextView summaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hostInput = hostInput;
        this.packetCountInput = packetCountInput;
        this.timeoutInput = timeoutInput;
        this.bannerAdLayout = bannerAdLayout;
        setContainedBinding(this.bannerAdLayout);
        // The parameter named view is stored as the bottom sheet container.
        this.bottomSheet = view;
        this.loadingAnimation = loadingAnimation;
        this.resultList = resultList;
        this.statusText = statusText;
        this.summaryText = summaryText;
    }

    public abstract void setActivity(IpToolsPingActivity activity);
}
