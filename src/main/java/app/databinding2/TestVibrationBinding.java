/*
 * Declares the two image views and the included banner ad binding that a vibration-test screen
 * binding exposes, plus the protected activity reference its subclass sets. The constructor stores
 * the views and registers the banner as a child binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.ui.TestVibrationActivity;

public abstract class TestVibrationBinding extends ViewDataBinding {

    public final ImageView imgFirst;

    public final ImageView imgSecond;

    public final BannerAdBinding bannerAd;

    protected TestVibrationActivity mActivity;

    public abstract void setActivity(TestVibrationActivity activity);

    protected TestVibrationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgFirst, ImageView imgSecond, BannerAdBinding bannerAd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgFirst = imgFirst;
        this.imgSecond = imgSecond;
        this.bannerAd = bannerAd;
        setContainedBinding(bannerAd);
    }

}
