/*
 * Binds the router password screen by mapping the inflated views into the base fields and keeping
 * the included banner binding in step. It has no bound expressions, so executeBindings only clears
 * its flag and runs the banner's pending bind. setActivity stores the activity without marking
 * anything dirty.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.widget.DEditText;
import com.security.phonesecuritymaster.wifimanager.RouterPasswordActivity;

public class RouterPasswordBinding extends BaseRouterPasswordBinding { 

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    
    static
    {
        // Slot 1 is the banner include under the root at slot 0; slots 2 to 4 are looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] { "banner_ad_layout" }, new int[] {
            1
        }, new int[] {
            R.layout.banner_ad_layout
        });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edBrandSearch, 2);
        sViewsWithIds.put(R.id.edTypeSearch, 3);
        sViewsWithIds.put(R.id.rvRouterPassword, 4);
    }

    public RouterPasswordBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RouterPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // rvRouterPassword becomes recyclerView. The casts throw if the XML view types change.
        super(bindingComponent, root, 1, (DEditText)bindings[2], (DEditText)bindings[3], (BannerAdBinding)bindings[1], (RecyclerView)bindings[4]);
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
        // This binding's own flags are checked first, under the lock; the banner is asked only
        // when they are clear.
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
            // Set together with invalidating the banner, so a single rebind request covers both.
            mDirtyFlags = 4L;
        }
        bannerAd.invalidateAll();
        requestRebind();
        return;
    }

    @Override
    public void setActivity(RouterPasswordActivity routerPasswordActivity)
    {
        super.activity = routerPasswordActivity;
    }
}
