/*
 * Base for the screen shown after CPU cooling. It exposes an image, a ripple background and the
 * included banner binding, plus an activity reference that a subclass sets through the abstract
 * setActivity.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.ui.DoneCpuCoolerActivity;
import com.skyfishjy.library.RippleBackground;

public abstract class BaseDoneCpuCoolerBinding extends ViewDataBinding {

    
    public final ImageView imageView;
    public final BannerAdBinding bannerAd;
    public final RippleBackground rippleBackground;
    protected DoneCpuCoolerActivity activity;

    protected BaseDoneCpuCoolerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, BannerAdBinding bannerAdBinding, RippleBackground rippleBackground)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        bannerAd = bannerAdBinding;
        // Links the banner binding as contained in this one, so the banner's rebinds go through
        // this binding.
        setContainedBinding(bannerAd);
        this.rippleBackground = rippleBackground;
    }

    public abstract void setActivity(DoneCpuCoolerActivity activity);
}
