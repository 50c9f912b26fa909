/*
 * Base for the channel rating screen binding. It exposes two radio buttons and their group, a
 * rating bar, a list, three text views and the included banner binding as public fields. It also
 * holds an activity reference that a subclass sets through the abstract setActivity.
 */
package app.databinding2;

import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;

import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.widget.DTextView;
import com.security.phonesecuritymaster.wifianalyzer.ChannelRatingActivity;

public abstract class BaseChannelRatingBinding extends ViewDataBinding {

    
    public final RadioButton ghz24;
    public final RadioButton ghz5;
    public final BannerAdBinding bannerAd;
    public final ListView listView;
    public final RatingBar ratingBar;
    public final RadioGroup radioGroup;
    public final DTextView txtChannel;
    public final DTextView txtChannelRating;
    public final DTextView txtSSId;
    /**
     * Filled by the subclass's setActivity; no code in this class reads it.
     */
    protected ChannelRatingActivity activity;

    protected BaseChannelRatingBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton ghz24, RadioButton ghz5, BannerAdBinding bannerAdBinding, ListView listView, RatingBar ratingBar, RadioGroup radioGroup, DTextView txtChannel, DTextView txtChannelRating, DTextView txtSSId)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.ghz24 = ghz24;
        this.ghz5 = ghz5;
        bannerAd = bannerAdBinding;
        // Makes the banner a contained binding of this one, so the banner's rebinds go through
        // this binding.
        setContainedBinding(bannerAd);
        this.listView = listView;
        this.ratingBar = ratingBar;
        this.radioGroup = radioGroup;
        this.txtChannel = txtChannel;
        this.txtChannelRating = txtChannelRating;
        this.txtSSId = txtSSId;
    }

    public abstract void setActivity(ChannelRatingActivity activity);
}
