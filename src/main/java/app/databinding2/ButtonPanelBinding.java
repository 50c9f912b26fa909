/*
 * Holds the settings button panel: four option rows, the included banner binding, and the
 * SettingsFragment presenter whose setter a subclass implements.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.fragments.SettingsFragment;

public abstract class ButtonPanelBinding extends ViewDataBinding {


    // views
    public final BannerAdBinding bannerAd;
    /**
     * The four row layouts are public and final, so they are fixed once by the constructor from
     * the mapped view slots.
     */
    public final LinearLayout firstButtonLayout;
    public final LinearLayout secondButtonLayout;
    public final LinearLayout thirdButtonLayout;
    public final LinearLayout fourthButtonLayout;
    // variables
    protected SettingsFragment presenter;
    // methods
    public abstract void setPresenter(SettingsFragment presenter);
    // constructor
    protected ButtonPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BannerAdBinding bannerAd, LinearLayout firstButtonLayout, LinearLayout secondButtonLayout, LinearLayout thirdButtonLayout
        , LinearLayout fourthButtonLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerAd = bannerAd;
        // Links the included banner binding to this one as its container; the field is assigned
        // first so the call receives the live binding.
        setContainedBinding(this.bannerAd);
        this.firstButtonLayout = firstButtonLayout;
        this.secondButtonLayout = secondButtonLayout;
        this.thirdButtonLayout = thirdButtonLayout;
        this.fourthButtonLayout = fourthButtonLayout;
    }
}
