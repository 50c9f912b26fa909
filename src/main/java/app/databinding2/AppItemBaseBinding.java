/*
 * Declares the views of an app list row and the two variables, position and listener, that
 * AppItemBinding stores and reads when the row or its action text is tapped. The constructor takes
 * the views in a different order from the fields (txtAction first, txtAppName last), so callers
 * must follow the parameter list.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.adapter.AppManagerAdapter;

import com.security.phonesecuritymaster.widget.DTextView;

public abstract class AppItemBaseBinding extends ViewDataBinding {
    public final DTextView txtAppName;
    public final ImageView imgAppIcon;
    public final DTextView txtAction;
    public final LinearLayout layoutRoot;

    /**
     * Boxed Integer, so it may be null; AppItemBinding hands it to the listener unchanged.
     */
    protected Integer position;

    protected AppManagerAdapter listener;

    protected AppItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DTextView txtAction, ImageView imgAppIcon, LinearLayout layoutRoot, DTextView txtAppName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtAppName = txtAppName;
        this.imgAppIcon = imgAppIcon;
        this.txtAction = txtAction;
        this.layoutRoot = layoutRoot;
    }
    public abstract void setPosition(Integer position);
    public abstract void setListener(AppManagerAdapter listener);
}
