/*
 * Base binding for a layout with two DEditText fields, which subclasses locate and pass to the
 * constructor; it binds no values and holds no activity.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.widget.DEditText;

public abstract class EditTextPairBinding extends ViewDataBinding {

    public final DEditText firstEdit;
    public final DEditText secondEdit;

  protected EditTextPairBinding(Object _bindingComponent, View _root, int _localFieldCount
    , DEditText firstEdit
    , DEditText secondEdit
  ) {
    super(_bindingComponent, _root, _localFieldCount);
      this.firstEdit = firstEdit;
      this.secondEdit = secondEdit;
  }

}
