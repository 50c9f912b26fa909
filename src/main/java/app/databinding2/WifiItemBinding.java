/*
 * Binds one Wi-Fi list item: the constructor maps eleven slots, the root plus ten id-matched
 * views, and passes them to AbstractWifiItemBinding in its parameter order. There are no variables
 * and no includes, so a binding pass only clears the dirty flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.widget.DTextView;

public class WifiItemBinding extends AbstractWifiItemBinding   {

    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 through 10 follow the ids in this order; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(R.id.txtSsId, 1);
        sViewsWithIds.put(R.id.levelImage, 2);
        sViewsWithIds.put(R.id.txtCapabilities, 3);
        sViewsWithIds.put(R.id.txtLevel, 4);
        sViewsWithIds.put(R.id.txtChannel, 5);
        sViewsWithIds.put(R.id.txtFrequency, 6);
        sViewsWithIds.put(R.id.txtDistance, 7);
        sViewsWithIds.put(R.id.pbNumber, 8);
        sViewsWithIds.put(R.id.lvChannelFrequencyRangeRow, 9);
        sViewsWithIds.put(R.id.txtChannelFrequencyRange, 10);
    }
    // views
    private final LinearLayout rootLayout;
    /**
     * All bits set at first; the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public WifiItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // null for includes because the item has none; 11 is one above the highest slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    // bindings[0] is the root layout; the other slots follow the indexes registered above
    private WifiItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so no observable is tracked.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[9]
                , (NumberProgressBar) bindings[8]
                , (DTextView) bindings[3]
                , (DTextView) bindings[5]
                , (DTextView) bindings[10]
                , (DTextView) bindings[7]
                , (DTextView) bindings[6]
                , (DTextView) bindings[4]
                , (DTextView) bindings[1]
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
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

}
