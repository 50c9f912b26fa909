/*
 * Declares the eleven feature rows of the Booster page and holds the BoosterFragment that row taps
 * are forwarded to. The constructor stores the mapped rows.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.fragments.BoosterFragment;

/**
 * The concrete subclass supplies the view mapping and setHandler. This class only keeps the rows.
 */
public abstract class BoosterBinding extends ViewDataBinding {
    /**
     * The rows follow the constructor's parameter order, not their numbers. All are LinearLayout,
     * so a subclass that passes them in the wrong order still compiles and binds the wrong rows.
     */
    public final LinearLayout featureLayout10;
    public final LinearLayout featureLayout7;
    public final LinearLayout featureLayout5;
    public final LinearLayout featureLayout11;
    public final LinearLayout featureLayout6;
    public final LinearLayout featureLayout1;
    public final LinearLayout featureLayout2;
    public final LinearLayout featureLayout8;
    public final LinearLayout featureLayout3;
    public final LinearLayout featureLayout4;
    public final LinearLayout featureLayout9;

    /**
     * Stays null until the subclass's setHandler stores a fragment. Code that forwards taps must
     * allow for that.
     */
    protected BoosterFragment handler;

    public abstract void setHandler(BoosterFragment handler);

    protected BoosterBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout featureLayout10,
            LinearLayout featureLayout7, LinearLayout featureLayout5, LinearLayout featureLayout11, LinearLayout featureLayout6,
            LinearLayout featureLayout1, LinearLayout featureLayout2, LinearLayout featureLayout8, LinearLayout featureLayout3,
            LinearLayout featureLayout4, LinearLayout featureLayout9) {
        // The binding component, root and local field count go to ViewDataBinding unchanged before
        // any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        // Each row is final and assigned once here, so a binding keeps the same views for its
        // whole life.
        this.featureLayout10 = featureLayout10;
        this.featureLayout7 = featureLayout7;
        this.featureLayout5 = featureLayout5;
        this.featureLayout11 = featureLayout11;
        this.featureLayout6 = featureLayout6;
        this.featureLayout1 = featureLayout1;
        this.featureLayout2 = featureLayout2;
        this.featureLayout8 = featureLayout8;
        this.featureLayout3 = featureLayout3;
        this.featureLayout4 = featureLayout4;
        this.featureLayout9 = featureLayout9;
    }
}
