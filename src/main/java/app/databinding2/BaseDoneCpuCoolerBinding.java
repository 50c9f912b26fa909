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

    protected BaseDoneCpuCoolerBinding(Object obj, View view, int i, ImageView imageview, BannerAdBinding bannerAdBinding, RippleBackground ripplebackground)
    {
        super(obj, view, i);
        imageView = imageview;
        bannerAd = bannerAdBinding;
        // Links the banner binding as contained in this one, so the banner's rebinds go through
        // this binding.
        setContainedBinding(bannerAd);
        rippleBackground = ripplebackground;
    }

    public abstract void setActivity(DoneCpuCoolerActivity donecpucooleractivity);
}
