/*
 * Base for one row of the channel rating list, exposing a rating bar and two text views as public
 * fields. It has no activity and no variables.
 */
package app.databinding2;

import android.view.View;
import android.widget.RatingBar;

import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.widget.DTextView;

public abstract class BaseChannelRatingItemBinding extends ViewDataBinding {

    
    public final RatingBar ratingBar;
    public final DTextView txtAccessPointCount;
    public final DTextView txtChannelNumber;

    protected BaseChannelRatingItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RatingBar ratingBar, DTextView txtAccessPointCount, DTextView txtChannelNumber)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingBar = ratingBar;
        this.txtAccessPointCount = txtAccessPointCount;
        this.txtChannelNumber = txtChannelNumber;
    }
}
