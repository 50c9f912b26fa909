/*
 * Holds the included banner binding and the permission detail list, set once by a subclass
 * constructor; the banner is linked as a contained binding, so it is handled as a child of this
 * one.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DetailListBindingBase extends ViewDataBinding {
    public final BannerAdBinding bannerAd;

    public final RecyclerView detailList;

    protected DetailListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , BannerAdBinding bannerAd, RecyclerView detailList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerAd = bannerAd;
        setContainedBinding(this.bannerAd);
        this.detailList = detailList;
    }
}
