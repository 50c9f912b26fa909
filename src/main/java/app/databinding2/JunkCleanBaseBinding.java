/*
 * Declares the views of the JunkCleanActivity screen and its activity variable, with setActivity
 * left to a subclass. The constructor stores the included banner binding and registers it with
 * setContainedBinding before storing the other views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.security.phonesecuritymaster.ui.JunkCleanActivity;
import com.security.phonesecuritymaster.widget.DButton;
import com.security.phonesecuritymaster.widget.DTextView;

public abstract class JunkCleanBaseBinding extends ViewDataBinding {
    public final DButton btnClean;
    public final BannerAdBinding bannerAd;
    public final LinearLayout layoutContent;
    public final ExpandableListView expandableList;
    public final LottieAnimationView pbProgress;
    /**
     * Set through setActivity; null until then.
     */
    protected JunkCleanActivity activity;

    public final DTextView txtSize;

    /**
     * The parameters run bannerAd, expandableList, pbProgress, layoutContent, btnClean, txtSize,
     * which differs from the field order, so a subclass must follow this list.
     */
    protected JunkCleanBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BannerAdBinding bannerAd, ExpandableListView expandableList, LottieAnimationView pbProgress, LinearLayout layoutContent, DButton btnClean, DTextView txtSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerAd = bannerAd;
        setContainedBinding(bannerAd);
        this.expandableList = expandableList;
        this.pbProgress = pbProgress;
        this.layoutContent = layoutContent;
        this.btnClean = btnClean;
        this.txtSize = txtSize;
    }
    public abstract void setActivity(JunkCleanActivity activity);
}
