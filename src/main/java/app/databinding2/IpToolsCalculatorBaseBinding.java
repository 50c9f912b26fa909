/*
 * Declares the views of the IP calculator screen: two buttons, two spinners, an input field, an ad
 * container with the included banner ad binding, and several result text views. It also holds the
 * activity that subclasses receive through setActivity. The constructor only stores the references
 * it is given and registers the banner as a contained binding; locating the views and wiring
 * listeners are left to subclasses.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.ui.IpToolsCalculatorActivity;

public abstract class IpToolsCalculatorBaseBinding extends ViewDataBinding {

    public final com.security.phonesecuritymaster.widget.DButton firstButton;
    public final com.security.phonesecuritymaster.widget.DButton secondButton;
    public final BannerAdBinding adBanner;
    public final android.widget.FrameLayout adContainer;
    public final android.widget.Spinner firstSpinner;
    public final android.widget.Spinner secondSpinner;
    public final com.security.phonesecuritymaster.widget.DTextView firstText;
    public final com.security.phonesecuritymaster.widget.DTextView secondText;
    /**
     * This is an autocomplete text input, unlike the plain result labels that follow it.
     */
    public final com.security.phonesecuritymaster.widget.DAutoCompleteTextView ipAddressInput;
    public final com.security.phonesecuritymaster.widget.DTextView networkText;
    public final com.security.phonesecuritymaster.widget.DTextView broadcastText;
    public final com.security.phonesecuritymaster.widget.DTextView hostRangeText;
    public final com.security.phonesecuritymaster.widget.DTextView hostCountText;
    public final com.security.phonesecuritymaster.widget.DTextView maskText;
    /**
     * Null until a subclass's setActivity stores it; it is protected so subclasses can read it.
     */
    protected IpToolsCalculatorActivity activity;

  protected IpToolsCalculatorBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.security.phonesecuritymaster.widget.DButton firstButton
    , com.security.phonesecuritymaster.widget.DButton secondButton
    , BannerAdBinding adBanner
    , android.widget.FrameLayout adContainer
      , android.widget.Spinner firstSpinner
      , android.widget.Spinner secondSpinner
      , com.security.phonesecuritymaster.widget.DTextView firstText
      , com.security.phonesecuritymaster.widget.DTextView secondText
      , com.security.phonesecuritymaster.widget.DAutoCompleteTextView ipAddressInput
      , com.security.phonesecuritymaster.widget.DTextView networkText
      , com.security.phonesecuritymaster.widget.DTextView broadcastText
      , com.security.phonesecuritymaster.widget.DTextView hostRangeText
      , com.security.phonesecuritymaster.widget.DTextView hostCountText
      , com.security.phonesecuritymaster.widget.DTextView maskText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
      this.firstButton = firstButton;
      this.secondButton = secondButton;
      this.adBanner = adBanner;
      // This uses the field assigned just above, so the two lines must stay in this order; the
      // banner's rebind requests then go through this binding.
      setContainedBinding(this.adBanner);
      this.adContainer = adContainer;
      this.firstSpinner = firstSpinner;
      this.secondSpinner = secondSpinner;
      this.firstText = firstText;
      this.secondText = secondText;
      this.ipAddressInput = ipAddressInput;
      this.networkText = networkText;
      this.broadcastText = broadcastText;
      this.hostRangeText = hostRangeText;
      this.hostCountText = hostCountText;
      this.maskText = maskText;
  }

    /**
     * Subclasses implement this to store the activity; whether it also marks the binding dirty is
     * up to them.
     */
    public abstract void setActivity(IpToolsCalculatorActivity activity);

}
