/*
 * Base binding with no view fields; it only passes the component, root and observed-field count
 * on.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBaseBinding extends ViewDataBinding {


  protected PlainBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
