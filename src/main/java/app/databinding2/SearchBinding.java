/*
 * Holds the views of a search layout, a text input, a search icon and a list, as public final
 * fields for subclasses that resolve them from the inflated layout; it has no variables and no
 * binding logic of its own.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.security.phonesecuritymaster.widget.DEditText;

public abstract class SearchBinding extends ViewDataBinding {

    public final DEditText searchInput;
    public final ImageView searchIcon;
    public final RecyclerView permissionList;

    protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount, DEditText searchInput, ImageView searchIcon, RecyclerView permissionList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
        this.permissionList = permissionList;
    }

}
