/*
 * Exposes the views of an app list row (an icon, a container layout and name and package-name
 * texts) with no variables or click handling; the constructor maps the parameters imgApp, root,
 * txtName and txtPackageName onto the fields icon, container, name and packageName.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.widget.DTextView;

public abstract class AppRowBaseBinding extends ViewDataBinding {
  public final ImageView icon;
  public final LinearLayout container;
  public final DTextView name;
  public final DTextView packageName;

  protected AppRowBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgApp, LinearLayout root, DTextView txtName, DTextView txtPackageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = imgApp;
    this.container = root;
    this.name = txtName;
    this.packageName = txtPackageName;
  }

}
