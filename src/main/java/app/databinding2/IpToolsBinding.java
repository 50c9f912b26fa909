/*
 * Holds the IP tools screen's six clickable panels and the embedded banner ad binding. It also
 * keeps the IpToolsMainActivity that receives panel clicks. The constructor takes the banner first
 * and then the panels in order one to six; setActivity is left to subclasses.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.ui.IpToolsMainActivity;

public abstract class IpToolsBinding extends ViewDataBinding {
  protected IpToolsMainActivity mActivity;


  public final LinearLayout panelOne;
  public final LinearLayout panelTwo;
  public final LinearLayout panelThree;
  public final LinearLayout panelFour;
  public final LinearLayout panelFive;
  public final LinearLayout panelSix;
  public final BannerAdBinding bannerAd;

  protected IpToolsBinding(Object _bindingComponent, View _root, int _localFieldCount, BannerAdBinding bannerAd, LinearLayout panelOne, LinearLayout panelTwo, LinearLayout panelThree, LinearLayout panelFour, LinearLayout panelFive, LinearLayout panelSix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAd = bannerAd;
    // Registers the banner as a child binding so its rebinding follows this binding's.
    this.setContainedBinding(bannerAd);
    this.panelOne = panelOne;
    this.panelTwo = panelTwo;
    this.panelThree = panelThree;
    this.panelFour = panelFour;
    this.panelFive = panelFive;
    this.panelSix = panelSix;
  }

  public abstract void setActivity(@Nullable IpToolsMainActivity activity);
}
