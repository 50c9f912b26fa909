/*
 * Declares the seven tool rows of the Tools page and holds the ToolsFragment that row taps are
 * forwarded to. The constructor stores the mapped rows.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.fragments.ToolsFragment;

public abstract class ActivityHomeMenuBinding extends ViewDataBinding {
    public final LinearLayout lvTool4;
    public final LinearLayout lvTool1;
    public final LinearLayout lvTool6;
    public final LinearLayout lvTool7;
    public final LinearLayout lvTool2;
    public final LinearLayout lvTool5;
    public final LinearLayout lvTool3;

    protected ToolsFragment handler;

    public abstract void setHandler(ToolsFragment handler);

    protected ActivityHomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout lvTool4,
            LinearLayout lvTool1, LinearLayout lvTool6, LinearLayout lvTool7, LinearLayout lvTool2, LinearLayout lvTool5,
            LinearLayout lvTool3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lvTool4 = lvTool4;
        this.lvTool1 = lvTool1;
        this.lvTool6 = lvTool6;
        this.lvTool7 = lvTool7;
        this.lvTool2 = lvTool2;
        this.lvTool5 = lvTool5;
        this.lvTool3 = lvTool3;
    }
}
