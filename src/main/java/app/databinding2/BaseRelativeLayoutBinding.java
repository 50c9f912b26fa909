/*
 * Base binding that exposes one RelativeLayout, the layout's root, as a public field and has no
 * variables to set.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseRelativeLayoutBinding extends ViewDataBinding {

    
    public final RelativeLayout relativeLayout;

    protected BaseRelativeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout relativeLayout)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.relativeLayout = relativeLayout;
    }
}
