/*
 * Declares the views of the app details screen: the app's icon, name and version, the included
 * banner ad binding, and one row per sensitive permission (call, camera, contacts, microphone,
 * SMS, storage) that the screen hides unless the permission is granted. It also holds the AppDetail
 * that the Launch and Uninstall taps are forwarded to.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.ui.AppDetail;
import com.security.phonesecuritymaster.widget.DTextView;

public abstract class AppDetailBindingBase extends ViewDataBinding {
    public final ImageView imgAppIcon;
    public final BannerAdBinding bannerAd;
    public final LinearLayout imgCall;
    public final LinearLayout imgCamera;
    public final LinearLayout imgContact;
    public final LinearLayout imgRecord;
    public final LinearLayout imgSms;
    public final LinearLayout imgStorage;
    public final DTextView txtAppName;
    public final DTextView txtVersion;

    protected AppDetail activity;

    public abstract void setActivity(AppDetail activity);

    protected AppDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgAppIcon,
            BannerAdBinding bannerAd, LinearLayout lvCall, LinearLayout lvCamera, LinearLayout lvContacts,
            LinearLayout lvMicrophone, LinearLayout lvSms, LinearLayout lvStorage, DTextView txtAppName,
            DTextView txtAppVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAppIcon = imgAppIcon;
        this.bannerAd = bannerAd;
        setContainedBinding(this.bannerAd);
        this.imgCall = lvCall;
        this.imgCamera = lvCamera;
        this.imgContact = lvContacts;
        this.imgRecord = lvMicrophone;
        this.imgSms = lvSms;
        this.imgStorage = lvStorage;
        this.txtAppName = txtAppName;
        this.txtVersion = txtAppVersion;
    }
}
