/*
 * Holds the loud speaker screen's increase and decrease image buttons and the embedded banner ad
 * binding. It also keeps a TestLoudSpeakerActivity; setActivity is abstract.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.ui.TestLoudSpeakerActivity;

public abstract class LoudSpeakerBinding extends ViewDataBinding {
  protected TestLoudSpeakerActivity mActivity;


  public final ImageView btnDecrease;
  public final ImageView btnIncrease;
  public final BannerAdBinding bannerAd;

  protected LoudSpeakerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnIncrease, ImageView btnDecrease, BannerAdBinding bannerAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnIncrease = btnIncrease;
    this.btnDecrease = btnDecrease;
    this.bannerAd = bannerAd;
    // Adds the banner as a child binding so it rebinds with this one.
    this.setContainedBinding(bannerAd);
  }

  public abstract void setActivity(@Nullable TestLoudSpeakerActivity activity);
}
