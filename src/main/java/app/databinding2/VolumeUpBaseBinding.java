/*
 * Holds the three volume image views and the included banner binding of a volume test screen, plus
 * the activity that click callbacks forward to.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.ui.TestVolumeUpActivity;

public abstract class VolumeUpBaseBinding extends ViewDataBinding {
    /**
     * Stays null until setActivity is called; clicks that arrive while it is null are dropped.
     */
    protected TestVolumeUpActivity activity;

    public final ImageView imgVolumeDown;

    public final ImageView imgVolumeMute;

    public final ImageView imgVolumeUp;

    public final BannerAdBinding bannerAd;


    protected VolumeUpBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgVolumeDown, ImageView imgVolumeMute, ImageView imgVolumeUp
        , BannerAdBinding bannerAd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgVolumeDown = imgVolumeDown;
        this.imgVolumeMute = imgVolumeMute;
        this.imgVolumeUp = imgVolumeUp;
        this.bannerAd = bannerAd;
        setContainedBinding(this.bannerAd);
    }

    /**
     * Implementations store the activity and mark a pending pass; the listeners read the field at
     * click time.
     */
    public abstract void setActivity(TestVolumeUpActivity activity);

}
