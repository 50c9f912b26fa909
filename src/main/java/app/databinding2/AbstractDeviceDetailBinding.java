/*
 * Holds the view references and two variables, a DeviceDetailActivity and a MacVendorLookup, for
 * the device-detail screen. A subclass locates the views, passes them here and implements both
 * setters. The included banner is registered as a child binding during construction.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.scan.result.MacVendorLookup;

import com.security.phonesecuritymaster.widget.DButton;
import com.security.phonesecuritymaster.widget.DTextView;
import com.security.phonesecuritymaster.wifimanager.DeviceDetailActivity;

public abstract class AbstractDeviceDetailBinding extends ViewDataBinding {
    public final DButton button;
    public final DTextView descriptionText;
    public final ImageView iconImage;
    public final DTextView summaryText;
    public final BannerAdBinding bannerAdLayout;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final DTextView statusText;
    public final DTextView valueText;
    public final DTextView labelText;
    public final DTextView detailText;
    public final DTextView extraText;
    /**
     * Null until setActivity stores a value.
     */
    protected DeviceDetailActivity activity;
    /**
     * Null until setViewModel stores a value.
     */
    protected MacVendorLookup viewModel;

    protected AbstractDeviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
,DButton button
            , DTextView descriptionText
            , ImageView iconImage
            , DTextView summaryText
            , BannerAdBinding bannerAdLayout
            , LinearLayout firstRow
            , LinearLayout secondRow
            , DTextView statusText
            , DTextView valueText
            , DTextView labelText
            , DTextView detailText
            , DTextView extraText
            ) {

        super(_bindingComponent, _root, _localFieldCount);
                this.button = button;
                this.descriptionText = descriptionText;
                this.iconImage = iconImage;
                this.summaryText = summaryText;
                this.bannerAdLayout = bannerAdLayout;
        // Must follow the field assignment because it reads the field; afterwards rebind requests
        // from the banner are routed through this binding.
        setContainedBinding(this.bannerAdLayout);
                this.firstRow = firstRow;
                this.secondRow = secondRow;
                this.statusText = statusText;
                this.valueText = valueText;
                this.labelText = labelText;
                this.detailText = detailText;
                this.extraText = extraText;

    }
    public abstract void setActivity(@Nullable DeviceDetailActivity activity);
    public abstract void setViewModel(@Nullable MacVendorLookup viewModel);

}
