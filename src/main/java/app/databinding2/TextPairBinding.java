/*
 * Exposes two DTextView fields, txtFirst and txtSecond, of a layout with no variables or
 * listeners; subclasses supply the binding logic.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.widget.DTextView;

public abstract class TextPairBinding extends ViewDataBinding {
  public final DTextView txtFirst;
  public final DTextView txtSecond;

  protected TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount, DTextView txtFirst, DTextView txtSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtFirst = txtFirst;
    this.txtSecond = txtSecond;
  }
}
