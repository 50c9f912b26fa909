/*
 * Abstract data-binding class for the app and file scan screen. It holds final references to
 * thirteen views plus the included banner binding, all handed in by ScanAppFileBindingImpl from
 * the inflated layout. The concrete class implements setActivity, which stores the activity in
 * mActivity so that click callbacks can forward taps to it.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.ui.ScanAppFileActivity;
import com.security.phonesecuritymaster.widget.DButton;
import com.security.phonesecuritymaster.widget.DTextView;
import com.skyfishjy.library.RippleBackground;

public abstract class ScanAppFileBinding extends ViewDataBinding {
  public final DTextView scanTitle;

  public final DButton stopButton;

  public final DTextView scanFileCount;

  public final DTextView scanFileLabel;

  public final LinearLayout scanProgressLayout;

  public final BannerAdBinding bannerBinding;

  public final LinearLayout infectedAppsList;

  public final LinearLayout infectedFilesList;

  public final RippleBackground waveBackground;

  public final DTextView headerText;

  public final DTextView processText;

  public final DTextView scanStateText;

  public final DTextView vulnerabilityText;

  /**
   * Null until setActivity is called; the concrete class reads it on each click and drops the
   * click while it is null.
   */
  protected ScanAppFileActivity mActivity;

  protected ScanAppFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DTextView scanTitle, DButton stopButton, DTextView scanFileCount, DTextView scanFileLabel,
      LinearLayout scanProgressLayout, BannerAdBinding bannerBinding,
      LinearLayout infectedAppsList, LinearLayout infectedFilesList, RippleBackground waveBackground,
      DTextView headerText, DTextView processText, DTextView scanStateText,
      DTextView vulnerabilityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scanTitle = scanTitle;
    this.stopButton = stopButton;
    this.scanFileCount = scanFileCount;
    this.scanFileLabel = scanFileLabel;
    this.scanProgressLayout = scanProgressLayout;
    this.bannerBinding = bannerBinding;
    // Registering the included banner as a contained binding makes it rebind together with this
    // binding.
    setContainedBinding(this.bannerBinding);
    this.infectedAppsList = infectedAppsList;
    this.infectedFilesList = infectedFilesList;
    this.waveBackground = waveBackground;
    this.headerText = headerText;
    this.processText = processText;
    this.scanStateText = scanStateText;
    this.vulnerabilityText = vulnerabilityText;
  }

  public abstract void setActivity(ScanAppFileActivity activity);
}
