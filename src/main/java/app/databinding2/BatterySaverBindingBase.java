/*
 * Declares the views of the battery saver screen: the verdict, level and temperature texts, the
 * two settings rows and the optimize button, and the included banner ad binding. It also holds the
 * BatterySaverActivity that handles the taps. The constructor stores the mapped views and
 * registers the banner as a child binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.ui.BatterySaverActivity;
import com.security.phonesecuritymaster.widget.DTextView;

public abstract class BatterySaverBindingBase extends ViewDataBinding {
    public final BannerAdBinding bannerAd;
    public final LinearLayout lvDisplaySetting;
    public final LinearLayout lvGoToSetting;
    public final DTextView txtBattery;
    public final DTextView txtBatteryStatus;
    public final DTextView txtBatteryTemperature;
    public final DTextView txtOptimizeNow;

    protected BatterySaverActivity activity;

    public abstract void setActivity(BatterySaverActivity activity);

    protected BatterySaverBindingBase(Object _bindingComponent, View _root, int _localFieldCount, BannerAdBinding bannerAd,
            LinearLayout lvDisplaySetting, LinearLayout lvGoToSetting, DTextView txtBattery, DTextView txtBatteryStatus,
            DTextView txtBatteryTemperature, DTextView txtOptimizeNow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerAd = bannerAd;
        setContainedBinding(this.bannerAd);
        this.lvDisplaySetting = lvDisplaySetting;
        this.lvGoToSetting = lvGoToSetting;
        this.txtBattery = txtBattery;
        this.txtBatteryStatus = txtBatteryStatus;
        this.txtBatteryTemperature = txtBatteryTemperature;
        this.txtOptimizeNow = txtOptimizeNow;
    }
}
