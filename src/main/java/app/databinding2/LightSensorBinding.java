/*
 * Holds the light sensor screen's views: on and off image buttons, a text for the light value and
 * the embedded banner ad binding. It also keeps the TestLightSensorActivity that clicks go to;
 * setActivity is left to subclasses.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.ui.TestLightSensorActivity;
import com.security.phonesecuritymaster.widget.DTextView;

public abstract class LightSensorBinding extends ViewDataBinding {
  protected TestLightSensorActivity mActivity;


  public final ImageView btnOn;
  public final ImageView btnOff;
  public final DTextView lightValue;
  public final BannerAdBinding bannerAd;

  protected LightSensorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnOn, ImageView btnOff, BannerAdBinding bannerAd, DTextView lightValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOn = btnOn;
    this.btnOff = btnOff;
    this.bannerAd = bannerAd;
    // Makes the banner a child binding so it rebinds with this one.
    this.setContainedBinding(bannerAd);
    this.lightValue = lightValue;
  }

  public abstract void setActivity(@Nullable TestLightSensorActivity activity);
}
