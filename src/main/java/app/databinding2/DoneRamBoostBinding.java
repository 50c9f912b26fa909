/*
 * Abstract data-binding class for the RAM-boost done screen. It has the same shape as
 * DoneJunkCleanBinding, except that the first view is a root LinearLayout instead of a title text.
 * It keeps the banner as a contained binding and leaves setActivity to a concrete subclass, which
 * stores the activity in mActivity.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.ui.DoneRamBoostActivity;
import com.security.phonesecuritymaster.widget.DTextView;
import com.skyfishjy.library.RippleBackground;

public abstract class DoneRamBoostBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final BannerAdBinding bannerBinding;

  public final RippleBackground rippleBackground;

  public final DTextView statusText;

  protected DoneRamBoostActivity mActivity;

  protected DoneRamBoostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, BannerAdBinding bannerBinding, RippleBackground rippleBackground,
      DTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.bannerBinding = bannerBinding;
    // Registering the included banner as a contained binding makes it rebind along with this one.
    setContainedBinding(this.bannerBinding);
    this.rippleBackground = rippleBackground;
    this.statusText = statusText;
  }

  public abstract void setActivity(DoneRamBoostActivity activity);
}
