/*
 * Holds the views of a battery-optimizing screen: a ripple container, a progress bar, and stage
 * images with their labels, plus the included banner binding. All of them are final and set once
 * from a subclass constructor. It adds no variables or binding logic of its own; BatteryBinding
 * supplies the view array and the rebind flags.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.widget.DTextView;
import com.skyfishjy.library.RippleBackground;

public abstract class BatteryOptimizeBaseBinding extends ViewDataBinding {
    public final RippleBackground content;

    public final ImageView imgBattery;

    public final ImageView imgCompleting;

    public final ImageView imgExtendBattery;

    public final ImageView imgOptimizing;

    public final BannerAdBinding bannerAd;

    public final RelativeLayout lvBattery;

    public final ProgressBar pbBatteryOptimize;

    public final DTextView txtBattery;

    public final DTextView txtCompleting;

    public final DTextView txtExtend;

    public final DTextView txtOptimizing;

    public final DTextView txtProgressBar;


    /**
     * Each parameter is filled by the subclass from a fixed array slot, so any reordering here
     * must be matched by reordering the casts in BatteryBinding.
     */
    protected BatteryOptimizeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RippleBackground content, ImageView imgBattery, ImageView imgCompleting
        , ImageView imgExtendBattery, ImageView imgOptimizing
        , BannerAdBinding bannerAd, RelativeLayout lvBattery
        , ProgressBar pbBatteryOptimize, DTextView txtBattery, DTextView txtCompleting
        , DTextView txtExtend, DTextView txtOptimizing, DTextView txtProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.imgBattery = imgBattery;
        this.imgCompleting = imgCompleting;
        this.imgExtendBattery = imgExtendBattery;
        this.imgOptimizing = imgOptimizing;
        this.bannerAd = bannerAd;
        // Uses the field just assigned, so bannerAd must be stored before it is linked to this
        // binding as a contained child.
        setContainedBinding(this.bannerAd);
        this.lvBattery = lvBattery;
        this.pbBatteryOptimize = pbBatteryOptimize;
        this.txtBattery = txtBattery;
        this.txtCompleting = txtCompleting;
        this.txtExtend = txtExtend;
        this.txtOptimizing = txtOptimizing;
        this.txtProgressBar = txtProgressBar;
    }

}
