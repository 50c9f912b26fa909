/*
 * Holds the two tab views, the pager, the progress container and the included banner binding of a
 * tabbed screen, all set once by a subclass constructor. The banner is linked as a contained
 * binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.security.phonesecuritymaster.ui.PermissionActivity;
import com.security.phonesecuritymaster.widget.DTextView;

public abstract class PermissionBaseBinding extends ViewDataBinding {
    /**
     * Null until setActivity is called; click handling reads it at click time and ignores clicks
     * while it is null.
     */
    protected PermissionActivity activity;

    public final BannerAdBinding bannerAd;

    public final LinearLayout lvProgress;

    public final DTextView firstTab;

    public final DTextView secondTab;

    public final ViewPager viewPager;


    protected PermissionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BannerAdBinding bannerAd, LinearLayout lvProgress
        , DTextView firstTab, DTextView secondTab, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerAd = bannerAd;
        setContainedBinding(this.bannerAd);
        this.lvProgress = lvProgress;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.viewPager = viewPager;
    }

    /**
     * Implementations store the activity and mark bit 1 dirty.
     */
    public abstract void setActivity(PermissionActivity activity);

}
