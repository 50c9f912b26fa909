/*
 * Declares the views that a touch-test screen binding exposes: an action button, two image views,
 * a container, a display text view and the included banner ad binding. It also holds the protected
 * activity reference that the subclass fills in. The constructor stores the mapped views and
 * registers the banner as a child binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.ui.TestTouchActivity;
import com.security.phonesecuritymaster.widget.DButton;
import com.security.phonesecuritymaster.widget.DTextView;

public abstract class TestTouchBinding extends ViewDataBinding {

    public final DButton btnAction;

    public final ImageView imgFirst;

    public final ImageView imgSecond;

    public final BannerAdBinding bannerAd;

    public final LinearLayout container;

    public final DTextView txtDisplay;

    protected TestTouchActivity mActivity;

    public abstract void setActivity(TestTouchActivity activity);

    protected TestTouchBinding(Object _bindingComponent, View _root, int _localFieldCount, DButton btnTouch, ImageView imgFirst, ImageView imgSecond, BannerAdBinding bannerAd, LinearLayout container, DTextView txtDisplay) {
        super(_bindingComponent, _root, _localFieldCount);
        // The btnTouch parameter is stored in the btnAction field.
        this.btnAction = btnTouch;
        this.imgFirst = imgFirst;
        this.imgSecond = imgSecond;
        this.bannerAd = bannerAd;
        setContainedBinding(bannerAd);
        this.container = container;
        this.txtDisplay = txtDisplay;
    }

}
