/*
 * Holds the included banner binding and the backup RecyclerView, set once by a subclass
 * constructor; the banner is linked as a contained binding, so it is handled as a child of this
 * one.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BackupBaseBinding extends ViewDataBinding {
    public final BannerAdBinding bannerAd;

    public final RecyclerView rvBackup;


    protected BackupBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BannerAdBinding bannerAd, RecyclerView rvBackup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerAd = bannerAd;
        setContainedBinding(this.bannerAd);
        this.rvBackup = rvBackup;
    }

}
