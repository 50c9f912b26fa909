/*
 * Holds the main screen's views: a ViewPager, four image buttons, the four panels that carry them
 * and the embedded banner ad binding. It also keeps the MainActivity that receives panel clicks.
 * The constructor's parameter order (buttons, banner, panels, pager) differs from the field order,
 * so callers must follow the signature, not the field list.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.security.phonesecuritymaster.ui.MainActivity;

public abstract class MainActivityBinding extends ViewDataBinding {
  protected MainActivity mActivity;


  public final ViewPager pager;
  public final ImageView btnSetting;
  public final ImageView btnBoost;
  public final ImageView btnSpy;
  public final ImageView btnWifi;
  public final LinearLayout boostPanel;
  public final LinearLayout settingPanel;
  public final LinearLayout spyPanel;
  public final LinearLayout wifiPanel;
  public final BannerAdBinding bannerAd;

  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBoost, ImageView btnSetting, ImageView btnSpy, ImageView btnWifi, BannerAdBinding bannerAd, LinearLayout boostPanel, LinearLayout settingPanel, LinearLayout spyPanel, LinearLayout wifiPanel, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBoost = btnBoost;
    this.btnSetting = btnSetting;
    this.btnSpy = btnSpy;
    this.btnWifi = btnWifi;
    this.bannerAd = bannerAd;
    // Registers the banner as a child binding so it is rebound along with this one.
    this.setContainedBinding(bannerAd);
    this.boostPanel = boostPanel;
    this.settingPanel = settingPanel;
    this.spyPanel = spyPanel;
    this.wifiPanel = wifiPanel;
    this.pager = pager;
  }

  public abstract void setActivity(@Nullable MainActivity activity);
}
