/*
 * Binds the channel rating screen, which has no bound expressions of its own. It only maps the
 * views into the base class fields and keeps the included banner binding in step. mDirtyFlags
 * records that a pass is due, and executeBindings clears it and then runs the banner's pending
 * bind. setActivity just stores the activity and marks nothing dirty.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.widget.DTextView;
import com.security.phonesecuritymaster.wifianalyzer.ChannelRatingActivity;

public class ChannelRatingBinding extends BaseChannelRatingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    
    static
    {
        // The root at slot 0 holds the banner include at slot 1; slots 2 to 9 are looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] { "banner_ad_layout" }, new int[] {
            1
        }, new int[] {
            R.layout.banner_ad_layout
        });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtSSId, 2);
        sViewsWithIds.put(R.id.txtChannel, 3);
        sViewsWithIds.put(R.id.rbChannelRating, 4);
        sViewsWithIds.put(R.id.txtChannelRating, 5);
        sViewsWithIds.put(R.id.rgFrequency, 6);
        sViewsWithIds.put(R.id.ghz24, 7);
        sViewsWithIds.put(R.id.ghz5, 8);
        sViewsWithIds.put(R.id.lvChannelRatingView, 9);
    }

    public ChannelRatingBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ChannelRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The fields do not follow slot order. rbChannelRating becomes ratingBar, rgFrequency
        // becomes radioGroup and lvChannelRatingView becomes listView; the others keep their ids.
        super(bindingComponent, root, 1, (RadioButton)bindings[7], (RadioButton)bindings[8], (BannerAdBinding)bindings[1], (ListView)bindings[9], (RatingBar)bindings[4], (RadioGroup)bindings[6], (DTextView)bindings[3], (DTextView)bindings[5], (DTextView)bindings[2]);
        rootLayout = (LinearLayout)bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            // No view of its own depends on the flags, so they are only reset, which lets
            // hasPendingBindings report false.
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(bannerAd);
    }

    @Override
    public boolean hasPendingBindings()
    {
    	synchronized (this)
        {
            if (mDirtyFlags != 0L)
                return true;
        }
        if (bannerAd.hasPendingBindings())
            return true;
        else
            return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // This class only ever compares the value with zero, so any nonzero bit would do.
            mDirtyFlags = 4L;
        }
        bannerAd.invalidateAll();
        requestRebind();
        return;
    }

    @Override
    public void setActivity(ChannelRatingActivity channelRatingActivity)
    {
        // Sets no bit and requests no rebind, since no view here reads the activity.
        super.activity = channelRatingActivity;
    }
}
