/*
 * Exposes the views of a network host row: a device image inside its own layout, texts for IP, MAC
 * and MAC vendor, and a button. It has no variables or listeners.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.widget.DButton;
import com.security.phonesecuritymaster.widget.DTextView;

public abstract class HostItemBinding extends ViewDataBinding {
  public final ImageView imgDevice;
  public final LinearLayout rootLayout;
  public final LinearLayout lvImage;
  public final DTextView txtHostIp;
  public final DTextView txtHostMac;
  public final DTextView txtHostMacVendor;
  public final DButton btnBoth;

  protected HostItemBinding(Object _bindingComponent, View _root, int _localFieldCount, DButton btnBoth, ImageView imgDevice, LinearLayout lvImage, LinearLayout root, DTextView txtHostIp, DTextView txtHostMac, DTextView txtHostMacVendor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBoth = btnBoth;
    this.imgDevice = imgDevice;
    this.lvImage = lvImage;
    // The constructor parameter named root is stored as rootLayout, the row's outer layout.
    this.rootLayout = root;
    this.txtHostIp = txtHostIp;
    this.txtHostMac = txtHostMac;
    this.txtHostMacVendor = txtHostMacVendor;
  }

}
