/*
 * Declares the typed view fields of the AlreadyOptimized screen's binding: an included banner ad
 * binding, a root layout and four text views. It also holds the protected activity reference that
 * subclasses set and read. The constructor only stores what the subclass mapped and registers the
 * banner as a contained child binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.ui.AlreadyOptimizedActivity;
import com.security.phonesecuritymaster.widget.DTextView;

public abstract class AlreadyOptimizedBinding extends ViewDataBinding {

    public final BannerAdBinding bannerAd;

    public final LinearLayout rootLayout;

    public final DTextView txtFirst;

    public final DTextView txtSecond;

    public final DTextView txtThird;

    public final DTextView txtFourth;

    protected AlreadyOptimizedActivity mActivity;

    protected AlreadyOptimizedBinding(Object _bindingComponent, View _root, int _localFieldCount, BannerAdBinding bannerAd, LinearLayout rootLayout, DTextView txtFirst, DTextView txtSecond, DTextView txtThird, DTextView txtFourth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerAd = bannerAd;
        // Registers bannerAd as a child binding of this one, right after the field is stored.
        setContainedBinding(bannerAd);
        this.rootLayout = rootLayout;
        this.txtFirst = txtFirst;
        this.txtSecond = txtSecond;
        this.txtThird = txtThird;
        this.txtFourth = txtFourth;
    }

    public abstract void setActivity(AlreadyOptimizedActivity activity);

}
