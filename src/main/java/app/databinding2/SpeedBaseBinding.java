/*
 * Declares the views of the speed screen: two images, a clickable layout, the included banner ad
 * binding and eight text views. It also holds the activity that subclasses store through
 * setActivity. The constructor only assigns these references; subclasses locate the views and
 * decide which ones get listeners.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.ui.SpeedActivity;
import com.security.phonesecuritymaster.widget.DTextView;

public abstract class SpeedBaseBinding extends ViewDataBinding {

    public final android.widget.ImageView speedImage;
    public final android.widget.ImageView barImage;
    public final android.widget.LinearLayout speedLayout;
    public final BannerAdBinding adBanner;
    public final DTextView downloadText;
    public final DTextView ipAddressText;
    public final DTextView locationText;
    public final DTextView pingText;
    public final DTextView speedText;
    public final DTextView speedTestText;
    public final DTextView titleText;
    public final DTextView uploadText;
    /**
     * Null until setActivity is called; it is protected so the subclass can read it when a click
     * arrives.
     */
    protected SpeedActivity activity;

    protected SpeedBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView speedImage
            , android.widget.ImageView barImage
            , android.widget.LinearLayout speedLayout
            , BannerAdBinding adBanner
            , DTextView downloadText
            , DTextView ipAddressText
            , DTextView locationText
            , DTextView pingText
            , DTextView speedText
            , DTextView speedTestText
            , DTextView titleText
            , DTextView uploadText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.speedImage = speedImage;
        this.barImage = barImage;
        this.speedLayout = speedLayout;
        this.adBanner = adBanner;
        // Registering the banner as a contained binding makes its rebind requests go through this
        // binding instead of being scheduled on their own.
        setContainedBinding(this.adBanner);
        this.downloadText = downloadText;
        this.ipAddressText = ipAddressText;
        this.locationText = locationText;
        this.pingText = pingText;
        this.speedText = speedText;
        this.speedTestText = speedTestText;
        this.titleText = titleText;
        this.uploadText = uploadText;
    }

    public abstract void setActivity(SpeedActivity activity);

}
