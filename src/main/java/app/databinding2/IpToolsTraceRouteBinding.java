/*
 * Declares the trace route screen's views (host input, action image, route list, progress
 * animation, bottom sheet and included banner) and the activity a subclass stores through
 * setActivity. The constructor only copies its arguments into final fields and registers the
 * banner as a contained binding, so every field is fixed once it returns.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.security.phonesecuritymaster.ui.IpToolsTraceRouteActivity;
import com.security.phonesecuritymaster.widget.DAutoCompleteTextView;

public abstract class IpToolsTraceRouteBinding extends ViewDataBinding {


    // views
    public final DAutoCompleteTextView hostInput;
    public final ImageView actionImage;
    public final BannerAdBinding bannerAd;
    public final FrameLayout bottomSheet;
    public final LottieAnimationView progressAnimation;
    public final RecyclerView routeList;
    // variables
    protected IpToolsTraceRouteActivity activity;
    // methods
    public abstract void setActivity(IpToolsTraceRouteActivity activity);
    // constructor
    protected IpToolsTraceRouteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DAutoCompleteTextView hostInput, ImageView actionImage, BannerAdBinding bannerAd, FrameLayout bottomSheet
        , LottieAnimationView progressAnimation, RecyclerView routeList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hostInput = hostInput;
        this.actionImage = actionImage;
        this.bannerAd = bannerAd;
        // Ties the included banner binding to this one as its container; this must follow the
        // bannerAd assignment so it is given the field's value.
        setContainedBinding(this.bannerAd);
        this.bottomSheet = bottomSheet;
        this.progressAnimation = progressAnimation;
        this.routeList = routeList;
    }
}
