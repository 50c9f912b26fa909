/*
 * Holds the title and info text views of a battery screen and the included banner binding, all
 * final and set once by a subclass constructor, plus the activity field that setActivity
 * implementations fill.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.ui.BatteryActivity;
import com.security.phonesecuritymaster.widget.DTextView;

public abstract class BatteryBaseBinding extends ViewDataBinding {
    protected BatteryActivity activity;

    public final BannerAdBinding bannerAd;

    public final DTextView txtHighestBrightness;

    public final DTextView txtInfo;

    public final DTextView txtInfo2;

    public final DTextView txtInfo3;

    public final DTextView txtInfo4;

    public final DTextView txtInfo5;

    public final DTextView txtInfo6;

    public final DTextView txtTitle;

    public final DTextView txtTitle2;


    /**
     * Each parameter fills the field of the same name, so a subclass must pass its casts in this
     * exact order.
     */
    protected BatteryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BannerAdBinding bannerAd, DTextView txtHighestBrightness
        , DTextView txtInfo, DTextView txtInfo2, DTextView txtInfo3, DTextView txtInfo4
        , DTextView txtInfo5, DTextView txtInfo6, DTextView txtTitle, DTextView txtTitle2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerAd = bannerAd;
        // Uses the field just assigned, so the banner must be stored before it is linked as a
        // contained child of this binding.
        setContainedBinding(this.bannerAd);
        this.txtHighestBrightness = txtHighestBrightness;
        this.txtInfo = txtInfo;
        this.txtInfo2 = txtInfo2;
        this.txtInfo3 = txtInfo3;
        this.txtInfo4 = txtInfo4;
        this.txtInfo5 = txtInfo5;
        this.txtInfo6 = txtInfo6;
        this.txtTitle = txtTitle;
        this.txtTitle2 = txtTitle2;
    }

    public abstract void setActivity(BatteryActivity activity);

}
