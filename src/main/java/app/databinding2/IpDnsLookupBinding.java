/*
 * Declares the views of the DNS lookup screen and the activity that subclasses receive through
 * setActivity and call on clicks. The views are a host input, a DNS spinner, a loading animation,
 * a result list, texts, a bottom sheet and an included banner ad binding. The constructor stores
 * each view once and registers the banner binding as contained, so the banner rebinds together
 * with this binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.security.phonesecuritymaster.ui.IpToolsDNSLookupActivity;
import com.security.phonesecuritymaster.widget.DAutoCompleteTextView;
import com.security.phonesecuritymaster.widget.DTextView;

public abstract class IpDnsLookupBinding extends ViewDataBinding {

    public final BannerAdBinding bannerAdLayout;
    public final FrameLayout bottomSheet;
    public final LottieAnimationView loadingAnimation;
    public final RecyclerView dnsList;
    public final Spinner dnsSpinner;
    public final DAutoCompleteTextView hostInput;
    public final DTextView resultText;
    public final DTextView titleText;
    protected IpToolsDNSLookupActivity activity;

    protected IpDnsLookupBinding(Object _bindingComponent, View _root, int localFieldCount, BannerAdBinding bannerAdLayout, FrameLayout view, LottieAnimationView loadingAnimation, RecyclerView dnsList, Spinner dnsSpinner, DAutoCompleteTextView hostInput, DTextView resultText, DTextView titleText) {
        super(_bindingComponent, _root, localFieldCount);
        this.bannerAdLayout = bannerAdLayout;
        setContainedBinding(this.bannerAdLayout);
        // The parameter named view is stored as the bottom sheet container.
        this.bottomSheet = view;
        this.loadingAnimation = loadingAnimation;
        this.dnsList = dnsList;
        this.dnsSpinner = dnsSpinner;
        this.hostInput = hostInput;
        this.resultText = resultText;
        this.titleText = titleText;
    }

    public abstract void setActivity(IpToolsDNSLookupActivity activity);
}
