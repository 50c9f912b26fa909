/*
 * Abstract data-binding class for the junk-clean done screen, holding final references to its
 * title and status texts, its ripple background and the included banner binding.
 * DoneJunkCleanBindingImpl fills these from the inflated layout and implements setActivity,
 * storing the activity in mActivity for click handling.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.ui.DoneJunkCleanActivity;
import com.security.phonesecuritymaster.widget.DTextView;
import com.skyfishjy.library.RippleBackground;

public abstract class DoneJunkCleanBinding extends ViewDataBinding {
  public final DTextView titleText;

  public final BannerAdBinding bannerBinding;

  public final RippleBackground rippleBackground;

  public final DTextView statusText;

  protected DoneJunkCleanActivity mActivity;

  protected DoneJunkCleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DTextView titleText, BannerAdBinding bannerBinding, RippleBackground rippleBackground,
      DTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.bannerBinding = bannerBinding;
    // Registering the banner as a contained binding ties its rebinding to this parent binding.
    setContainedBinding(this.bannerBinding);
    this.rippleBackground = rippleBackground;
    this.statusText = statusText;
  }

  public abstract void setActivity(DoneJunkCleanActivity activity);
}
