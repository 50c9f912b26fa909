/*
 * Binds the screen shown after CPU cooling. It maps the views, keeps the button as a private field
 * of its own, and wires that button to a listener that finishes the activity. Bit 4, set by
 * invalidateAll, makes the next executeBindings attach the listener, while setActivity only sets
 * bit 2 and requests a rebind. The included banner binding is invalidated and bound together with
 * this one.
 */
package app.databinding2;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click.PositionClickListener;
import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.ui.DoneCpuCoolerActivity;
import com.security.phonesecuritymaster.widget.DButton;
import com.skyfishjy.library.RippleBackground;

public class DoneCpuCoolerBinding extends BaseDoneCpuCoolerBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Filled from slot 1, which the id table does not cover. This field belongs to this class only
     * and is not one of the base class fields.
     */
    private final DButton button;
    private final View.OnClickListener clickListener;
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static
    {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Banner include at slot 2 under the root at slot 0; rbWave and imgCooler take slots 3 and
        // 4.
        sIncludes.setIncludes(0, new String[] { "banner_ad_layout" }, new int[] {
            2
        }, new int[] {
            R.layout.banner_ad_layout
        });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rbWave, 3);
        sViewsWithIds.put(R.id.imgCooler, 4);
    }

    public DoneCpuCoolerBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DoneCpuCoolerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 1, (ImageView)bindings[4], (BannerAdBinding)bindings[2], (RippleBackground)bindings[3]);
        rootLayout = (LinearLayout)bindings[0];
        rootLayout.setTag(null);
        button = (DButton)bindings[1];
        button.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // onItemClick ignores the id, so the 1 given here has no effect on what a click does.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i, View view)
    {
        // The activity is read at click time, so a click before setActivity does nothing and a
        // click after it closes the screen with finish.
        Activity activity = super.activity;
        boolean flag = false;
        if (activity != null)
            flag = true;
        if (flag)
            activity.finish();
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Attached only on a full rebind. Bit 2 from setActivity leaves the listener as it is, and
        // the listener needs no refresh because it reads the activity itself.
        if ((dirtyFlags & 4L) != 0L)
            button.setOnClickListener(clickListener);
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
            // Replaces any pending bits with 4, which covers the listener, and invalidates the
            // banner in the same call.
            mDirtyFlags = 4L;
        }
        bannerAd.invalidateAll();
        requestRebind();
        return;
    }

    @Override
    public void setActivity(DoneCpuCoolerActivity activity)
    {
        super.activity = activity;
        synchronized (this)
        {
            mDirtyFlags = mDirtyFlags | 2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
