/*
 * Declares the views of the IpToolsWhoIsActivity screen and its activity variable; WhoIsBinding
 * supplies setActivity and fills these fields. The banner binding is registered as a child with
 * setContainedBinding right after it is stored, and the remaining views are assigned after that.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.security.phonesecuritymaster.ui.IpToolsWhoIsActivity;
import com.security.phonesecuritymaster.widget.DAutoCompleteTextView;

public abstract class WhoIsBaseBinding extends ViewDataBinding {
    public final BannerAdBinding bannerAd;
    public final FrameLayout flContainer;
    public final ListView lvWhoIs;
    public final LottieAnimationView pbProgress;
    public final Spinner spDsn;
    public final DAutoCompleteTextView txtHostOrIpAddress;
    /**
     * Read by WhoIsBinding each time imgWhoIsBack is tapped; it is null until setActivity is
     * called.
     */
    protected IpToolsWhoIsActivity activity;
    protected WhoIsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BannerAdBinding bannerAd, FrameLayout flContainer, ListView lvWhoIs, LottieAnimationView pbProgress, Spinner spDsn, DAutoCompleteTextView txtHostOrIpAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerAd = bannerAd;
        setContainedBinding(bannerAd);
        this.flContainer = flContainer;
        this.lvWhoIs = lvWhoIs;
        this.pbProgress = pbProgress;
        this.spDsn = spDsn;
        this.txtHostOrIpAddress = txtHostOrIpAddress;
    }
    public abstract void setActivity(IpToolsWhoIsActivity activity);
}
