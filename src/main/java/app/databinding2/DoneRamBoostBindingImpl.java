/*
 * Binds a layout holding a clickable linear layout, the included banner ad binding, a ripple
 * background and a text view. Clicks on that layout go through a PositionClickListener back into
 * onItemClick, which acts only when an activity has been set and the clicked view is the
 * more-to-do button; it then opens MoreToDoActivity and finishes the current activity. Bit 0x4,
 * set by invalidateAll, makes executeBindings attach the listener, and every pass also rebinds the
 * banner.
 */
package app.databinding2;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click.PositionClickListener;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.ui.DoneRamBoostActivity;
import com.security.phonesecuritymaster.ui.MoreToDoActivity;
import com.security.phonesecuritymaster.widget.DTextView;

public class DoneRamBoostBindingImpl extends DoneRamBoostBinding
        implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    static {
        // There are five slots in all; the banner layout is included inside the root (slot 0) and
        // its binding lands in slot 2.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0, new String[] {"banner_ad_layout"}, new int[] {2}, new int[] {R.layout.banner_ad_layout});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rbWave, 3);
        viewIds.put(R.id.txtRam, 4);
    }
    private final android.widget.LinearLayout rootLayout3;
    private final android.view.View.OnClickListener moreToDoListener;

    public DoneRamBoostBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private DoneRamBoostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[1]
                , (BannerAdBinding) bindings[2]
                , (com.skyfishjy.library.RippleBackground) bindings[3]
                , (DTextView) bindings[4]
        );
        this.rootLayout.setTag(null);
        this.rootLayout3 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout3.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listener calls onItemClick with position 1, but onItemClick ignores the position and
        // checks only the view id.
        moreToDoListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation sets bit 0x4. The 0x2 bit from setActivity is cleared without
        // reattaching anything, because the listener reads the activity at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(moreToDoListener);
        }
        executeBindingsOn(this.bannerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) return true;
        }
        if(bannerBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidating the included banner as well keeps hasPendingBindings true until both
        // bindings have rebound.
        this.bannerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setActivity(DoneRamBoostActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View v) {
        Activity activity = this.mActivity;

        if (activity != null) {
            // only the "more to do" button opens the next screen
            if (v.getId() == R.id.btnMoreToDo) {
                activity.startActivity(new Intent(activity, MoreToDoActivity.class));
                activity.finish();
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
