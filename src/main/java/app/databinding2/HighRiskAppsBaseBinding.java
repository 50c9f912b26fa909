/*
 * Declares the views of the high-risk apps screen: an app icon, the included banner ad binding, a
 * Lottie animation, a RecyclerView and a count label. It also holds the activity that subclasses
 * receive through setActivity.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.security.phonesecuritymaster.ui.HighRiskAppsActivity;
import com.security.phonesecuritymaster.widget.DTextView;

public abstract class HighRiskAppsBaseBinding extends ViewDataBinding {

    public final android.widget.ImageView appIcon;
    public final BannerAdBinding adBanner;
    public final com.airbnb.lottie.LottieAnimationView scanAnimation;
    public final RecyclerView scanRecycler;
    public final DTextView countText;
    /**
     * This field is set only through the subclass's setActivity.
     */
    protected HighRiskAppsActivity activity;

  protected HighRiskAppsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.ImageView appIcon
    , BannerAdBinding adBanner
    , com.airbnb.lottie.LottieAnimationView scanAnimation
    , RecyclerView scanRecycler
      , DTextView countText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
      this.appIcon = appIcon;
      this.adBanner = adBanner;
      // Makes this binding the banner's container, so the banner's rebind requests are routed
      // through it.
      setContainedBinding(this.adBanner);
      this.scanAnimation = scanAnimation;
      this.scanRecycler = scanRecycler;
      this.countText = countText;
  }

    public abstract void setActivity(HighRiskAppsActivity activity);

}
