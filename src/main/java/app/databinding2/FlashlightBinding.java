/*
 * Holds the views of the flashlight screen: on and off image buttons, a title text and the
 * embedded banner ad binding. It also keeps the TestFlashlightActivity that clicks are sent to.
 * Subclasses supply setActivity and the binding logic.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.ui.TestFlashlightActivity;
import com.security.phonesecuritymaster.widget.DTextView;

public abstract class FlashlightBinding extends ViewDataBinding {
  protected TestFlashlightActivity mActivity;


  public final ImageView btnOn;
  public final ImageView btnOff;
  public final DTextView title;
  public final BannerAdBinding bannerAd;

  protected FlashlightBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnOn, ImageView btnOff, BannerAdBinding bannerAd, DTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOn = btnOn;
    this.btnOff = btnOff;
    this.bannerAd = bannerAd;
    // Registers the banner as a child binding so it is rebound along with this one.
    this.setContainedBinding(bannerAd);
    this.title = title;
  }

  public abstract void setActivity(@Nullable TestFlashlightActivity activity);
}
