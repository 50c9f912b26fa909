/*
 * Declares the two speaker images, the included banner binding and the activity variable of the
 * TestEarSpeakerActivity screen, leaving setActivity to EarSpeakerBinding. The constructor
 * registers the banner binding as a child of this binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.ui.TestEarSpeakerActivity;

public abstract class EarSpeakerBaseBinding extends ViewDataBinding {
    /**
     * Read by EarSpeakerBinding on each image tap; a null value makes taps do nothing.
     */
    protected TestEarSpeakerActivity activity;
    public final BannerAdBinding bannerAd;
    public final ImageView imgSpeakerLeft;
    public final ImageView imgSpeakerRight;

    protected EarSpeakerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgSpeakerLeft, ImageView imgSpeakerRight, BannerAdBinding bannerAd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgSpeakerLeft = imgSpeakerLeft;
        this.imgSpeakerRight = imgSpeakerRight;
        this.bannerAd = bannerAd;
        setContainedBinding(bannerAd);
    }
    public abstract void setActivity(TestEarSpeakerActivity activity);
}
