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

    
    public final RadioButton radioButton1;
    public final RadioButton radioButton2;
    public final BannerAdBinding bannerAd;
    public final ListView listView;
    public final RatingBar ratingBar;
    public final RadioGroup radioGroup;
    public final DTextView textView1;
    public final DTextView textView2;
    public final DTextView textView3;
    /**
     * Filled by the subclass's setActivity; no code in this class reads it.
     */
    protected ChannelRatingActivity activity;

    protected BaseChannelRatingBinding(Object obj, View view, int i, RadioButton radiobutton, RadioButton radiobutton1, BannerAdBinding bannerAdBinding, ListView listView1, RatingBar ratingBar1, RadioGroup radioGroup1, DTextView dtextview, DTextView dtextview1, DTextView dtextview2)
    {
        super(obj, view, i);
        radioButton1 = radiobutton;
        radioButton2 = radiobutton1;
        bannerAd = bannerAdBinding;
        // Makes the banner a contained binding of this one, so the banner's rebinds go through
        // this binding.
        setContainedBinding(bannerAd);
        listView = listView1;
        ratingBar = ratingBar1;
        radioGroup = radioGroup1;
        textView1 = dtextview;
        textView2 = dtextview1;
        textView3 = dtextview2;
    }

    public abstract void setActivity(ChannelRatingActivity channelratingactivity);
}
