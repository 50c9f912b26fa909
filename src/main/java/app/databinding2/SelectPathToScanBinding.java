/*
 * Binds the select-path-to-scan screen by capturing the path list, two text views and the included
 * banner ad. Both texts are made clickable through PositionClickListener instances that call back
 * into onItemClick. Each click reads the activity at that moment and passes the view to its
 * onClick, so with no activity set a click does nothing. Listeners are attached on a full
 * invalidation, and every rebind also drives the banner binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click.PositionClickListener;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.ui.SelectPathToScanActivity;
import com.security.phonesecuritymaster.widget.DTextView;

public class SelectPathToScanBinding extends SelectPathBaseBinding
        implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(5);
        // There are five slots. The banner is included inside the root (slot 0) and takes slot 3,
        // the list takes slot 4 by its id, and the two texts in slots 1 and 2 are not located
        // through viewIds.
        includes.setIncludes(0, new String[] {"banner_ad_layout"}, new int[] {3}, new int[] {R.layout.banner_ad_layout});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.lvPath, 4);
    }
    private final android.widget.LinearLayout rootLayout;
    private final View.OnClickListener primaryClickListener;
    private final View.OnClickListener secondaryClickListener;

    public SelectPathToScanBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private SelectPathToScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (BannerAdBinding) bindings[3]
                , (android.widget.ListView) bindings[4]
                , (DTextView) bindings[2]
                , (DTextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Position 2 marks the primary text and 1 the secondary text. onItemClick forwards both
        // the same way, so the position only picks the switch branch.
        primaryClickListener = new PositionClickListener(this, 2);
        secondaryClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x4 is set only by invalidateAll, so the listeners are attached once per full
        // invalidation. Bit 0x2 from setActivity needs no view work, because clicks read the
        // activity when they happen.
        if ((dirtyFlags & 0x4L) != 0) {
            this.primaryText.setOnClickListener(primaryClickListener);
            this.secondaryText.setOnClickListener(secondaryClickListener);
        }
        executeBindingsOn(this.adBanner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) return true;
        }
        if(adBanner.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        this.adBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public void setActivity(SelectPathToScanActivity activity) {
        this.activity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        // Bit 0x2 with notifyPropertyChanged(1) records the new activity; the requested rebind
        // attaches listeners only if bit 0x4 is still pending.
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View v) {
        // activity
        SelectPathToScanActivity activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity != null
        boolean activityJavaLangObjectNull1 = false;

        // Positions other than 1 and 2 match no case and are ignored, and a null activity also
        // turns a click into a no-op.
        switch(position) {
            case 1:
                // activity
                activity = this.activity;
                // activity != null
                activityJavaLangObjectNull1 = (activity) != (null);
                if (activityJavaLangObjectNull1) {
                    activity.onClick(v);
                }
                break;
            case 2:
                // activity
                activity = this.activity;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClick(v);
                }
                break;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
