/*
 * Holds the three image views and the banner binding for a screen bound to TestVolumeDownActivity,
 * together with that activity. The subclass constructor sets them once, and setActivity is left to
 * it.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.ui.TestVolumeDownActivity;

public abstract class ActivityTestVolumeDownBindingBase extends ViewDataBinding {
  public final ImageView firstImage;
  public final ImageView secondImage;
  public final ImageView imgVolumeDown;
  public final BannerAdBinding bannerAdLayout;
  /**
   * Null until the subclass's setActivity assigns it.
   */
  protected TestVolumeDownActivity activity;

  protected ActivityTestVolumeDownBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView firstImage, ImageView secondImage, ImageView imgVolumeDown, BannerAdBinding bannerAdLayout) {
    super(bindingComponent, root, localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.imgVolumeDown = imgVolumeDown;
    this.bannerAdLayout = bannerAdLayout;
    // The banner binding is handed to setContainedBinding() right after it is stored.
    setContainedBinding(this.bannerAdLayout);
  }

  public abstract void setActivity(TestVolumeDownActivity activity);
}
