/*
 * Abstract data-binding class for a list layout, holding its root LinearLayout, a RecyclerView and
 * an empty-state text view. Unlike the screen bindings it has no included banner and no
 * setActivity, so it carries views only and handles no clicks.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.security.phonesecuritymaster.widget.DTextView;

public abstract class ListBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final RecyclerView recyclerView;

  public final DTextView emptyText;

  protected ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RecyclerView recyclerView, DTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }
}
