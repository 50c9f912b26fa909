/*
 * Declares the icon, menu image and name text of a menu row for MenuItemBinding to fill; it has no
 * variables and no click wiring.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.widget.DTextView;

public abstract class MenuItemBaseBinding extends ViewDataBinding {
    public final ImageView imgIcon;
    public final ImageView imgMenu;
    public final DTextView txtAppName;

    protected MenuItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgIcon, ImageView imgMenu, DTextView txtAppName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.imgMenu = imgMenu;
        this.txtAppName = txtAppName;
    }
}
