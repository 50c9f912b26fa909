/*
 * Declares the views and the activity variable of the TestEarProximityActivity screen binding,
 * leaving setActivity to EarProximityBinding, which fills these fields. The constructor stores the
 * included banner binding and registers it with setContainedBinding as a child of this binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.ui.TestEarProximityActivity;

public abstract class EarProximityBaseBinding extends ViewDataBinding {
    protected TestEarProximityActivity activity;
    public final BannerAdBinding bannerAd;
    public final ImageView imgEarProximity;
    public final ImageView imgSecond;
    public final ImageView imgThird;

    protected EarProximityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView img, ImageView imgSecond, ImageView imgThird, BannerAdBinding bannerAd) {
        super(_bindingComponent, _root, _localFieldCount);
        // The first ImageView parameter, img, is stored as imgEarProximity.
        this.imgEarProximity = img;
        this.imgSecond = imgSecond;
        this.imgThird = imgThird;
        this.bannerAd = bannerAd;
        setContainedBinding(bannerAd);
    }
    public abstract void setActivity(TestEarProximityActivity activity);
}
