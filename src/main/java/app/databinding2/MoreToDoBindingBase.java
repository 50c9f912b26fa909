/*
 * Declares the nine suggestion rows of the "more to do" screen and its included banner ad binding,
 * and holds the MoreToDoActivity that row taps are forwarded to. The constructor stores the mapped
 * views and registers the banner as a child binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.ui.MoreToDoActivity;

public abstract class MoreToDoBindingBase extends ViewDataBinding {
    public final LinearLayout itemOne;
    public final LinearLayout itemTwo;
    public final BannerAdBinding bannerAd;
    public final LinearLayout itemSix;
    public final LinearLayout itemThree;
    public final LinearLayout itemSeven;
    public final LinearLayout itemEight;
    public final LinearLayout itemFive;
    public final LinearLayout itemFour;
    public final LinearLayout itemNine;

    protected MoreToDoActivity activity;

    public abstract void setActivity(MoreToDoActivity activity);

    protected MoreToDoBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout itemOne,
            LinearLayout itemTwo, BannerAdBinding bannerAd, LinearLayout itemSix, LinearLayout itemThree,
            LinearLayout itemSeven, LinearLayout itemEight, LinearLayout itemFive, LinearLayout itemFour,
            LinearLayout itemNine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.bannerAd = bannerAd;
        setContainedBinding(this.bannerAd);
        this.itemSix = itemSix;
        this.itemThree = itemThree;
        this.itemSeven = itemSeven;
        this.itemEight = itemEight;
        this.itemFive = itemFive;
        this.itemFour = itemFour;
        this.itemNine = itemNine;
    }
}
