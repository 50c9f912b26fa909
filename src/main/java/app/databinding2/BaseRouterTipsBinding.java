/*
 * Base for the router tips screen binding. It exposes one LinearLayout and the included banner
 * binding, with an activity that a subclass sets through the abstract setActivity.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.wifimanager.RouterTipsActivity;

public abstract class BaseRouterTipsBinding extends ViewDataBinding {

    
    public final LinearLayout linearLayout;
    public final BannerAdBinding bannerAd;
    protected RouterTipsActivity activity;

    protected BaseRouterTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayout, BannerAdBinding bannerAdBinding)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        bannerAd = bannerAdBinding;
        // Registers the banner as a contained binding of this one, so the banner's rebinds go
        // through this binding.
        setContainedBinding(bannerAd);
    }

    public abstract void setActivity(RouterTipsActivity activity);
}
