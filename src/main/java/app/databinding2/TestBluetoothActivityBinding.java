/*
 * Holds the Bluetooth test screen's done button, image, status text and included banner, plus the
 * activity variable; a subclass fills these fields and implements setActivity.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.ui.TestBluetoothActivity;
import com.security.phonesecuritymaster.widget.DButton;
import com.security.phonesecuritymaster.widget.DTextView;

public abstract class TestBluetoothActivityBinding extends ViewDataBinding {


    // views
    public final DButton doneButton;
    public final ImageView bluetoothImage;
    public final BannerAdBinding bannerAd;
    public final DTextView statusText;
    // variables
    protected TestBluetoothActivity activity;
    // methods
    public abstract void setActivity(TestBluetoothActivity activity);
    // constructor
    protected TestBluetoothActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DButton doneButton, ImageView bluetoothImage, BannerAdBinding bannerAd, DTextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doneButton = doneButton;
        this.bluetoothImage = bluetoothImage;
        this.bannerAd = bannerAd;
        // Registers the included banner binding as contained in this one; bannerAd must be
        // assigned before this call so the live binding is passed.
        setContainedBinding(this.bannerAd);
        this.statusText = statusText;
    }
}
