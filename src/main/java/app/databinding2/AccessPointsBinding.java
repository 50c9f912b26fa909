/*
 * Binds the access-points screen: the constructor maps eleven slots and hands them to
 * AbstractAccessPointsBinding. The slots hold the root, a banner include and nine id-matched
 * views. Nothing is bound from a variable, so each pass only clears the dirty flags and runs the
 * banner's pending bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.widget.DTextView;
import com.security.phonesecuritymaster.wifianalyzer.AccessPointsActivity;

public class AccessPointsBinding extends AbstractAccessPointsBinding   {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 is the banner include under it, and 2 through 10 are the ids
        // below; the count must stay one above the highest slot.
        sIncludes =
                new IncludedLayouts(11);
        sIncludes.setIncludes(0,
                new String[] {"banner_ad_layout"},
                new int[] {1},
                new int[] {R.layout.banner_ad_layout});
        sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(R.id.txtSSId, 2);
        sViewsWithIds.put(R.id.txtIp, 3);
        sViewsWithIds.put(R.id.txtInfoChannel, 4);
        sViewsWithIds.put(R.id.txtSpeed, 5);
        sViewsWithIds.put(R.id.txtTotal, 6);
        sViewsWithIds.put(R.id.txt2Ghz, 7);
        sViewsWithIds.put(R.id.txt5Ghz, 8);
        sViewsWithIds.put(R.id.lvSr, 9);
        sViewsWithIds.put(R.id.lvPoints, 10);
    }
    // views
    private final LinearLayout rootLayout;
    /**
     * Every bit set at start; the constructor's invalidateAll replaces it with 4, and any nonzero
     * value means a pass is due.
     */
    private long mDirtyFlags = -1L;

    public AccessPointsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    // bindings[0] is the root layout; the other slots follow the indexes registered above
    private AccessPointsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types in the layout; arguments follow the superclass's
        // parameter order, so slot 10 comes before slot 9 here.
        super(bindingComponent, root, 1
                , (BannerAdBinding) bindings[1]
                , (ExpandableListView) bindings[10]
                , (SwipeRefreshLayout) bindings[9]
                , (DTextView) bindings[7]
                , (DTextView) bindings[8]
                , (DTextView) bindings[4]
                , (DTextView) bindings[3]
                , (DTextView) bindings[2]
                , (DTextView) bindings[5]
                , (DTextView) bindings[6]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bannerAdLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 4 only marks the binding pending; executeBindings here reads no bits.
            mDirtyFlags = 4;
        }
        bannerAdLayout.invalidateAll();
        requestRebind();
    }

    public void setActivity(@Nullable AccessPointsActivity activity) {
        // Stores the activity without setting a flag or requesting a rebind, since no view reads
        // it.
        this.activity = activity;
    }

    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the banner's pending work in this pass; hasPendingBindings stays true until the
        // banner has none left.
        executeBindingsOn(bannerAdLayout);
    }

}
