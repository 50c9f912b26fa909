/*
 * Holds the view references for one Wi-Fi list item: a level image, a progress bar, a
 * frequency-range row and seven text views. It declares no variable and no included layout, so it
 * has no setter and no child binding. A subclass only locates the views and passes them here in
 * this order.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.security.phonesecuritymaster.widget.DTextView;

public abstract class AbstractWifiItemBinding extends ViewDataBinding {
    // views
    public final ImageView levelImage;
    public final LinearLayout channelFrequencyRangeRow;
    public final NumberProgressBar numberProgressBar;
    public final DTextView capabilitiesText;
    public final DTextView channelText;
    public final DTextView channelFrequencyRangeText;
    public final DTextView distanceText;
    public final DTextView frequencyText;
    public final DTextView levelText;
    public final DTextView ssidText;

    protected AbstractWifiItemBinding(Object _bindingComponent, View _root, int _localFieldCount
,ImageView levelImage
            , LinearLayout channelFrequencyRangeRow
            , NumberProgressBar numberProgressBar
            , DTextView capabilitiesText
            , DTextView channelText
            , DTextView channelFrequencyRangeText
            , DTextView distanceText
            , DTextView frequencyText
            , DTextView levelText
            , DTextView ssidText
            ) {

        super(_bindingComponent, _root, _localFieldCount);
                this.levelImage = levelImage;
                this.channelFrequencyRangeRow = channelFrequencyRangeRow;
                this.numberProgressBar = numberProgressBar;
                this.capabilitiesText = capabilitiesText;
                this.channelText = channelText;
                this.channelFrequencyRangeText = channelFrequencyRangeText;
                this.distanceText = distanceText;
                this.frequencyText = frequencyText;
                this.levelText = levelText;
                this.ssidText = ssidText;

    }

}
