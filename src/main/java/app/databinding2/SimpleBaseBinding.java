/*
 * Base binding with no view fields; it only passes the component, root and field count on.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBaseBinding extends ViewDataBinding {


  protected SimpleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
