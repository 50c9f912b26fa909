/*
 * Holds the views of a permission card (icon, name, count, a more image, a container and a nested
 * RecyclerView) as final fields set once by a subclass constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.security.phonesecuritymaster.widget.DTextView;

public abstract class PermissionCardBaseBinding extends ViewDataBinding {
    public final ImageView imgIcon;

    public final ImageView imgMore;

    public final LinearLayout lvPermissions;

    public final RecyclerView rvSmall;

    public final DTextView txtCount;

    public final DTextView txtName;


    /**
     * Has no included binding, so nothing is linked with setContainedBinding and rebinding
     * concerns only this card's own flags.
     */
    protected PermissionCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgIcon, ImageView imgMore, LinearLayout lvPermissions, RecyclerView rvSmall
        , DTextView txtCount, DTextView txtName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.imgMore = imgMore;
        this.lvPermissions = lvPermissions;
        this.rvSmall = rvSmall;
        this.txtCount = txtCount;
        this.txtName = txtName;
    }

}
