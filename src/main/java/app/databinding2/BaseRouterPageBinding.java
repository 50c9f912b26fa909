/*
 * Holds the router page's views as public fields, plus the activity reference that a subclass
 * binding fills through the abstract setActivity.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.security.phonesecuritymaster.widget.DButton;
import com.security.phonesecuritymaster.widget.DEditText;
import com.security.phonesecuritymaster.widget.DTextView;
import com.security.phonesecuritymaster.wifimanager.RouterPageActivity;

public abstract class BaseRouterPageBinding extends ViewDataBinding {

    
    public final DButton button;
    public final DEditText editText;
    public final BannerAdBinding bannerAd;
    public final LottieAnimationView animationView;
    public final DTextView textView;
    public final WebView webView;
    /**
     * Null until setActivity is called; RouterPageBinding checks it on every click before using
     * it.
     */
    protected RouterPageActivity activity;

    protected BaseRouterPageBinding(Object _bindingComponent, View _root, int _localFieldCount, DButton button, DEditText editText, BannerAdBinding bannerAdBinding, LottieAnimationView animationView, DTextView textView, WebView webView)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.editText = editText;
        bannerAd = bannerAdBinding;
        // Registers the banner binding as contained in this one, so the banner's rebind requests
        // go through this binding.
        setContainedBinding(bannerAd);
        this.animationView = animationView;
        this.textView = textView;
        this.webView = webView;
    }

    public abstract void setActivity(RouterPageActivity activity);
}
