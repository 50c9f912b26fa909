/*
 * Holds the two tab views, the pager and the included banner binding of a tabbed screen, all set
 * once by a subclass constructor, plus the activity that click handling reads.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.security.phonesecuritymaster.ui.AppManagerActivity;
import com.security.phonesecuritymaster.widget.DTextView;

public abstract class AppManagerBaseBinding extends ViewDataBinding {
    /**
     * Null until setActivity is called; the subclass checks it on each click and ignores the click
     * while it is null.
     */
    protected AppManagerActivity activity;

    public final BannerAdBinding bannerAd;

    public final DTextView firstTab;

    public final DTextView secondTab;

    public final ViewPager vpPager;


    protected AppManagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BannerAdBinding bannerAd, DTextView firstTab, DTextView secondTab
        , ViewPager vpPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerAd = bannerAd;
        // Links the included banner binding to this one as its container, so it is handled as a
        // child binding.
        setContainedBinding(this.bannerAd);
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.vpPager = vpPager;
    }

    public abstract void setActivity(AppManagerActivity activity);

}
