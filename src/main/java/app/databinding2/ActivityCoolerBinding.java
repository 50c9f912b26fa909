/*
 * Gives typed access to the views of the cooler screen: a RippleBackground, an image, a container
 * and three text views, plus the nested banner binding. A subclass passes the looked-up views to
 * the protected constructor, which keeps them in final fields and registers the banner as a child
 * binding so it binds along with this one. No variables are declared, so this binding only holds
 * view references.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.widget.DTextView;
import com.skyfishjy.library.RippleBackground;

public abstract class ActivityCoolerBinding extends ViewDataBinding {
    public final RippleBackground rbWave;
    public final ImageView imgCooler;
    public final BannerAdBinding includedBanner;
    public final LinearLayout lvTemperature;
    public final DTextView txtMemory;
    public final DTextView txtProgress;
    public final DTextView txtTemperature;

    protected ActivityCoolerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RippleBackground rbWave, ImageView imgCooler, BannerAdBinding includedBanner
        , LinearLayout lvTemperature, DTextView txtMemory, DTextView txtProgress
        , DTextView txtTemperature) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbWave = rbWave;
        this.imgCooler = imgCooler;
        this.includedBanner = includedBanner;
        // Placed after the assignment because it passes the stored field.
        setContainedBinding(this.includedBanner);
        this.lvTemperature = lvTemperature;
        this.txtMemory = txtMemory;
        this.txtProgress = txtProgress;
        this.txtTemperature = txtTemperature;
    }

}
