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
    public final DTextView textView1;
    public final DTextView textView2;

    protected BaseChannelRatingItemBinding(Object obj, View view, int i, RatingBar ratingbar, DTextView dtextview, DTextView dtextview1)
    {
        super(obj, view, i);
        ratingBar = ratingbar;
        textView1 = dtextview;
        textView2 = dtextview1;
    }
}
