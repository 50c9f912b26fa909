/*
 * Base binding for a layout with one DTextView, exposed as txtText; the constructor only stores
 * the view after the framework setup.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.widget.DTextView;

public abstract class TextOnlyBinding extends ViewDataBinding {

    public final DTextView txtText;

    protected TextOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount, DTextView txtText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtText = txtText;
    }

}
