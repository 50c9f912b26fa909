/*
 * Base binding for a layout with one DTextView, exposed as txtPing; the constructor stores the
 * view after the framework setup.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.widget.DTextView;

public abstract class PingBinding extends ViewDataBinding {

    public final DTextView txtPing;

    protected PingBinding(Object _bindingComponent, View _root, int _localFieldCount, DTextView tvPing) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtPing = tvPing;
    }

}
