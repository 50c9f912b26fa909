/*
 * Holds the display test screen's views (a button, two images, the button row, status text and the
 * included banner) plus the TestDisplayActivity variable; the subclass wires the button and both
 * images to the activity's onClick.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.ui.TestDisplayActivity;
import com.security.phonesecuritymaster.widget.DButton;
import com.security.phonesecuritymaster.widget.DTextView;

public abstract class TestDisplayActivityBinding extends ViewDataBinding {


    // views
    public final DButton button;
    /**
     * firstImage and secondImage are each given their own click listener by the subclass.
     */
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final BannerAdBinding bannerAd;
    public final LinearLayout buttonLayout;
    public final DTextView displayText;
    // variables
    protected TestDisplayActivity activity;
    // methods
    public abstract void setActivity(TestDisplayActivity activity);
    // constructor
    protected TestDisplayActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DButton button, ImageView firstImage, ImageView secondImage, BannerAdBinding bannerAd
        , LinearLayout buttonLayout, DTextView displayText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.bannerAd = bannerAd;
        // Links the included banner binding to this one as its container; bannerAd is assigned
        // just before, so the call sees it.
        setContainedBinding(this.bannerAd);
        this.buttonLayout = buttonLayout;
        this.displayText = displayText;
    }
}
