/*
 * Holds an icon ImageView, a LinearLayout and two DTextViews for a row layout. All are public and
 * final and are assigned once from the subclass constructor in parameter order; there are no
 * variables and no setActivity here.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.widget.DTextView;

public abstract class ItemAppBindingBase extends ViewDataBinding {
  public final ImageView iconImage;

  public final LinearLayout rootLayout;

  public final DTextView firstText;

  public final DTextView secondText;

  protected ItemAppBindingBase(Object bindingComponent, View root, int localFieldCount,
      ImageView iconImage, LinearLayout rootLayout, DTextView firstText, DTextView secondText) {
    super(bindingComponent, root, localFieldCount);
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
