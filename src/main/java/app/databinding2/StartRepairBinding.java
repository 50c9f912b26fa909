/*
 * Declares the typed views that a repair-progress screen binding exposes: five image views, five
 * progress bars, five text views, two linear layouts, a relative layout and the included banner ad
 * binding. It also holds the protected activity reference that the subclass sets through
 * setActivity. The constructor only copies the views the subclass maps from the inflated tree and
 * registers the banner as a child binding. Views arrive by position, so the twenty arguments after
 * _localFieldCount must match the caller's order exactly. Swapping two views of the same type
 * still compiles but exposes the wrong view.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.ui.StartRepairActivity;
import com.security.phonesecuritymaster.widget.DTextView;

public abstract class StartRepairBinding extends ViewDataBinding {

    public final ImageView imgFirst;

    public final ImageView imgSecond;

    public final ImageView imgThird;

    public final ImageView imgFourth;

    public final ImageView imgFifth;

    public final LinearLayout containerFirst;

    public final BannerAdBinding bannerAd;

    public final LinearLayout containerSecond;

    public final RelativeLayout layoutRelative;
    public final ProgressBar progressFirst;
    public final ProgressBar progressSecond;
    public final ProgressBar progressThird;
    public final ProgressBar progressFourth;
    public final ProgressBar progressFifth;

    public final DTextView txtFirst;

    public final DTextView txtSecond;

    public final DTextView txtThird;

    public final DTextView txtFourth;

    public final DTextView txtFifth;

    /**
     * Read by the subclass's click callback; it is null until setActivity runs.
     */
    protected StartRepairActivity mActivity;

    public abstract void setActivity(StartRepairActivity activity);

    /**
     * The progress parameters are named progressBarFirst to progressBarFifth but are stored in
     * progressFirst to progressFifth.
     */
    protected StartRepairBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgFirst, ImageView imgSecond, ImageView imgThird, ImageView imgFourth, ImageView imgFifth, LinearLayout containerFirst, BannerAdBinding bannerAd, LinearLayout containerSecond, RelativeLayout layoutRelative, ProgressBar progressBarFirst, ProgressBar progressBarSecond, ProgressBar progressBarThird, ProgressBar progressBarFourth, ProgressBar progressBarFifth, DTextView txtFirst, DTextView txtSecond, DTextView txtThird, DTextView txtFourth, DTextView txtFifth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgFirst = imgFirst;
        this.imgSecond = imgSecond;
        this.imgThird = imgThird;
        this.imgFourth = imgFourth;
        this.imgFifth = imgFifth;
        this.containerFirst = containerFirst;
        this.bannerAd = bannerAd;
        // Registers bannerAd as a child binding right after it is stored.
        setContainedBinding(bannerAd);
        this.containerSecond = containerSecond;
        this.layoutRelative = layoutRelative;
        this.progressFirst = progressBarFirst;
        this.progressSecond = progressBarSecond;
        this.progressThird = progressBarThird;
        this.progressFourth = progressBarFourth;
        this.progressFifth = progressBarFifth;
        this.txtFirst = txtFirst;
        this.txtSecond = txtSecond;
        this.txtThird = txtThird;
        this.txtFourth = txtFourth;
        this.txtFifth = txtFifth;
    }

}
