/*
 * Holds the single password text view and the activity variable for the router-help screen; a
 * subclass passes the view in and implements setActivity.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.widget.DTextView;
import com.security.phonesecuritymaster.wifimanager.RouterHelpActivity;

public abstract class AbstractRouterHelpBinding extends ViewDataBinding {
    // views
    public final DTextView getPasswordText;
    // variables
    protected RouterHelpActivity activity;

    protected AbstractRouterHelpBinding(Object _bindingComponent, View _root, int _localFieldCount
,DTextView getPasswordText
            ) {

        super(_bindingComponent, _root, _localFieldCount);
                this.getPasswordText = getPasswordText;

    }
    public abstract void setActivity(@Nullable RouterHelpActivity activity);

}
