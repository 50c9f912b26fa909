/*
 * Holds the view references and the activity variable for the access-points screen: an expandable
 * list, a swipe-refresh container, seven text views and an included banner. A concrete subclass
 * locates the views, passes them here in this parameter order and implements setActivity.
 */
package app.databinding2;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.security.phonesecuritymaster.widget.DTextView;
import com.security.phonesecuritymaster.wifianalyzer.AccessPointsActivity;

public abstract class AbstractAccessPointsBinding extends ViewDataBinding {
    public final BannerAdBinding bannerAdLayout;
    public final ExpandableListView accessPointsList;
    public final SwipeRefreshLayout swipeRefresh;
    public final DTextView text2Ghz;
    public final DTextView text5Ghz;
    public final DTextView infoChannelText;
    public final DTextView ipText;
    public final DTextView ssidText;
    public final DTextView speedText;
    public final DTextView totalText;
    /**
     * Stays null until setActivity stores a value.
     */
    protected AccessPointsActivity activity;

    protected AbstractAccessPointsBinding(Object _bindingComponent, View _root, int _localFieldCount
, BannerAdBinding bannerAdLayout
            , ExpandableListView accessPointsList
            , SwipeRefreshLayout swipeRefresh
            , DTextView text2Ghz
            , DTextView text5Ghz
            , DTextView infoChannelText
            , DTextView ipText
            , DTextView ssidText
            , DTextView speedText
            , DTextView totalText
            ) {

        super(_bindingComponent, _root, _localFieldCount);
                this.bannerAdLayout = bannerAdLayout;
        // Attaches the banner as a child binding right after the field is set, so the banner's
        // rebind requests are handled through this binding.
        setContainedBinding(this.bannerAdLayout);
                this.accessPointsList = accessPointsList;
                this.swipeRefresh = swipeRefresh;
                this.text2Ghz = text2Ghz;
                this.text5Ghz = text5Ghz;
                this.infoChannelText = infoChannelText;
                this.ipText = ipText;
                this.ssidText = ssidText;
                this.speedText = speedText;
                this.totalText = totalText;

    }
    public abstract void setActivity(@Nullable AccessPointsActivity activity);

}
