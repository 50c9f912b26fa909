/*
 * Binds the router page. It maps the inflated views, attaches two click listeners that pass clicks
 * on the button and the text view to the activity's onClick, and keeps the included banner in
 * step. setActivity stores the activity and sets bit 2, while invalidateAll sets bit 4. Only bit 4
 * makes executeBindings attach the listeners. Pending bits are kept in mDirtyFlags under the
 * object's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click.PositionClickListener;
import com.airbnb.lottie.LottieAnimationView;
import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.widget.DButton;
import com.security.phonesecuritymaster.widget.DEditText;
import com.security.phonesecuritymaster.widget.DTextView;
import com.security.phonesecuritymaster.wifimanager.RouterPageActivity;

public class RouterPageBinding extends BaseRouterPageBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static
    {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 3 is the included banner under the root at slot 0. Slots 4 to 6 come from the id
        // table, and mapBindings fills slots 1 and 2 from the layout.
        sIncludes.setIncludes(0, new String[] { "banner_ad_layout" }, new int[] {
            3
        }, new int[] {
            R.layout.banner_ad_layout
        });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etIpAddress, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.wvView, 6);
    }

    public RouterPageBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RouterPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // etIpAddress becomes editText, progress becomes animationView and wvView becomes webView.
        // If the XML view types stop matching these casts, this line throws.
        super(bindingComponent, root, 1, (DButton)bindings[1], (DEditText)bindings[4], (BannerAdBinding)bindings[3], (LottieAnimationView)bindings[5], (DTextView)bindings[2], (WebView)bindings[6]);
        button.setTag(null);
        rootLayout = (LinearLayout)bindings[0];
        rootLayout.setTag(null);
        textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Id 1 goes with button and id 2 with textView, as executeBindings wires them.
        clickListener1 = new PositionClickListener(this, 1);
        clickListener2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i, View view)
    {
        // Ids 1 and 2 both call activity.onClick with the clicked view; id 2 does so through the
        // call after the switch. Other ids, and a null activity, are ignored.
        switch(i)
        {
        default:
        	return;
        case 1:
        	if(activity == null)
        		return;
        	activity.onClick(view);
        	return;
        case 2:
        	break;
        }
    	if(activity == null)
    		return;
    	activity.onClick(view);
        return;
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock means a setter that runs during this bind leaves
            // its bit set for the next pass.
            mDirtyFlags = 0L;
        }
        // Only invalidateAll sets bit 4, so listeners are attached on the first bind and after a
        // full invalidate, but not after setActivity.
        if ((dirtyFlags & 4L) != 0L)
        {
            button.setOnClickListener(clickListener1);
            textView.setOnClickListener(clickListener2);
        }
        ViewDataBinding.executeBindingsOn(bannerAd);
    	return;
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
            // Replaces any pending bits, because bit 4 already covers all the work this class
            // does.
            mDirtyFlags = 4L;
        }
        bannerAd.invalidateAll();
        requestRebind();
        return;
    }

    @Override
    public void setActivity(RouterPageActivity routerPageActivity)
    {
        // The listeners read activity on each click, so the new value takes effect without
        // rebinding any view.
        activity = routerPageActivity;
        synchronized (this)
        {
            mDirtyFlags = mDirtyFlags | 2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
