/*
 * Holds direct references to every view of the boost screen layout that has an id, so screen code
 * can reach them without lookups. A subclass finds the views in the inflated tree and passes them
 * into the protected constructor, which stores each one in a final field. The banner layout is
 * held as its own nested binding. It is registered as a child so that its binding work runs along
 * with this one.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.security.phonesecuritymaster.widget.DTextView;
import com.skyfishjy.library.RippleBackground;

public abstract class ActivityBoostBinding extends ViewDataBinding {
    public final LottieAnimationView gifRefreshing;
    public final LottieAnimationView gifRocket;
    public final ImageView imgBoosting;
    public final ImageView imgGettingRam;
    public final ImageView imgRefreshing;
    public final BannerAdBinding includedBanner;
    public final LinearLayout lvBoosting;
    public final LinearLayout lvBottom;
    public final LinearLayout lvRoot;
    public final LinearLayout lvProgressBar;
    public final LinearLayout lvRam;
    public final LinearLayout lvRefreshing;
    public final RippleBackground rbWave;
    public final DTextView txtBoosting;
    public final DTextView txtGettingRam;
    public final DTextView txtRefreshing;

    protected ActivityBoostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LottieAnimationView gifRefreshing, LottieAnimationView gifRocket, ImageView imgBoosting
        , ImageView imgGettingRam, ImageView imgRefreshing, BannerAdBinding includedBanner
        , LinearLayout lvBoosting, LinearLayout lvBottom, LinearLayout lvRoot
        , LinearLayout lvProgressBar, LinearLayout lvRam, LinearLayout lvRefreshing
        , RippleBackground rbWave, DTextView txtBoosting, DTextView txtGettingRam
        , DTextView txtRefreshing) {
        // The super call has to come first in Java. _localFieldCount is handed to the base class
        // unchanged; the implementation passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.gifRefreshing = gifRefreshing;
        this.gifRocket = gifRocket;
        this.imgBoosting = imgBoosting;
        this.imgGettingRam = imgGettingRam;
        this.imgRefreshing = imgRefreshing;
        this.includedBanner = includedBanner;
        // Registering the included banner binding as contained links its rebinding to this
        // binding. It has to follow the assignment above because it passes the stored field.
        setContainedBinding(this.includedBanner);
        this.lvBoosting = lvBoosting;
        this.lvBottom = lvBottom;
        this.lvRoot = lvRoot;
        this.lvProgressBar = lvProgressBar;
        this.lvRam = lvRam;
        this.lvRefreshing = lvRefreshing;
        this.rbWave = rbWave;
        this.txtBoosting = txtBoosting;
        this.txtGettingRam = txtGettingRam;
        this.txtRefreshing = txtRefreshing;
    }

}
