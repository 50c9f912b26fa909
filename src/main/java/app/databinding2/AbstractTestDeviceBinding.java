/*
 * Declares the views of the device-test hub: an indicator image and a result image per test, the
 * included banner ad binding and the twelve test rows. It also holds the TestDeviceMain that row
 * clicks are forwarded to. The constructor stores the mapped views and registers the banner as a
 * child binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.ui.TestDeviceMain;

/**
 * Keeps references to the inflated views in public final fields, so screen code can reach each
 * indicator image, result image and row directly. The binding work and setTestDeviceMain are left
 * to a concrete subclass. Of the nineteen image fields, twelve end in Test, matching the twelve
 * rows, and seven end in Icon. The TestDeviceMain handler is a protected field for the subclass;
 * nothing here assigns it.
 */
public abstract class AbstractTestDeviceBinding extends ViewDataBinding {

    public final ImageView imgBluetoothIcon;
    public final ImageView imgBluetoothTest;
    public final ImageView imgDisplayTest;
    public final ImageView imgEarProximityIcon;
    public final ImageView imgEarProximityTest;
    public final ImageView imgEarSpeakerIcon;
    public final ImageView imgEarSpeakerTest;
    public final ImageView imgFingerprintTest;
    public final ImageView imgFlashlightTest;
    public final ImageView imgLightSensorIcon;
    public final ImageView imgLightSensorTest;
    public final ImageView imgLoudSpeakerTest;
    public final ImageView imgTouchScreenIcon;
    public final ImageView imgTouchScreenTest;
    public final ImageView imgVibrationIcon;
    public final ImageView imgVibrationTest;
    public final ImageView imgVolumeDownTest;
    public final ImageView imgVolumeUpIcon;
    public final ImageView imgVolumeUpTest;
    /**
     * This is the binding of the included banner layout, not a view; the constructor links it to
     * this binding.
     */
    public final BannerAdBinding bannerAdLayout;
    /**
     * Rows are declared and passed in the order 9, 1, 6, 5, 10, 2, 7, 3, 4, 8, 12, 11, not
     * numerically. A constructor caller must follow this parameter order, or rows land in the
     * wrong fields.
     */
    public final LinearLayout row9;
    public final LinearLayout row1;
    public final LinearLayout row6;
    public final LinearLayout row5;
    public final LinearLayout row10;
    public final LinearLayout row2;
    public final LinearLayout row7;
    public final LinearLayout row3;
    public final LinearLayout row4;
    public final LinearLayout row8;
    public final LinearLayout row12;
    public final LinearLayout row11;

    /**
     * Null until assigned; being protected, it can be written only by subclasses and classes in
     * this package.
     */
    protected TestDeviceMain testDeviceMain;

    /**
     * The concrete subclass implements this and decides how the handler is stored and when
     * bindings rerun.
     */
    public abstract void setTestDeviceMain(TestDeviceMain testDeviceMain);

    /**
     * Receives every view already found in the inflated layout; the binding component, root and
     * local field count go straight to ViewDataBinding.
     */
    protected AbstractTestDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgBluetoothIcon, ImageView imgBluetoothTest, ImageView imgDisplayTest,
            ImageView imgEarProximityIcon, ImageView imgEarProximityTest, ImageView imgEarSpeakerIcon,
            ImageView imgEarSpeakerTest, ImageView imgFingerprintTest, ImageView imgFlashlightTest,
            ImageView imgLightSensorIcon, ImageView imgLightSensorTest, ImageView imgLoudSpeakerTest,
            ImageView imgTouchScreenIcon, ImageView imgTouchScreenTest, ImageView imgVibrationIcon,
            ImageView imgVibrationTest, ImageView imgVolumeDownTest, ImageView imgVolumeUpIcon,
            ImageView imgVolumeUpTest, BannerAdBinding bannerAdLayout,
            LinearLayout row9, LinearLayout row1, LinearLayout row6, LinearLayout row5, LinearLayout row10,
            LinearLayout row2, LinearLayout row7, LinearLayout row3, LinearLayout row4, LinearLayout row8,
            LinearLayout row12, LinearLayout row11) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each parameter is stored in the field of the same name, so each field holds exactly what
        // the caller passed for it.
        this.imgBluetoothIcon = imgBluetoothIcon;
        this.imgBluetoothTest = imgBluetoothTest;
        this.imgDisplayTest = imgDisplayTest;
        this.imgEarProximityIcon = imgEarProximityIcon;
        this.imgEarProximityTest = imgEarProximityTest;
        this.imgEarSpeakerIcon = imgEarSpeakerIcon;
        this.imgEarSpeakerTest = imgEarSpeakerTest;
        this.imgFingerprintTest = imgFingerprintTest;
        this.imgFlashlightTest = imgFlashlightTest;
        this.imgLightSensorIcon = imgLightSensorIcon;
        this.imgLightSensorTest = imgLightSensorTest;
        this.imgLoudSpeakerTest = imgLoudSpeakerTest;
        this.imgTouchScreenIcon = imgTouchScreenIcon;
        this.imgTouchScreenTest = imgTouchScreenTest;
        this.imgVibrationIcon = imgVibrationIcon;
        this.imgVibrationTest = imgVibrationTest;
        this.imgVolumeDownTest = imgVolumeDownTest;
        this.imgVolumeUpIcon = imgVolumeUpIcon;
        this.imgVolumeUpTest = imgVolumeUpTest;
        this.bannerAdLayout = bannerAdLayout;
        // Registers the banner binding as contained in this one, so the data binding library
        // treats it as this binding's child. It must follow the assignment above because it reads
        // the stored field.
        setContainedBinding(this.bannerAdLayout);
        this.row9 = row9;
        this.row1 = row1;
        this.row6 = row6;
        this.row5 = row5;
        this.row10 = row10;
        this.row2 = row2;
        this.row7 = row7;
        this.row3 = row3;
        this.row4 = row4;
        this.row8 = row8;
        this.row12 = row12;
        this.row11 = row11;
    }
}
