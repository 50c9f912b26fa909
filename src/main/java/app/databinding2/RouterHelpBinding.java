/*
 * Binds the router-help screen, which has one id-matched text view and no included layout. The
 * constructor maps two slots, registers itself on the root and marks itself dirty. Each pass only
 * clears the flags, because no view reads the activity.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.widget.DTextView;
import com.security.phonesecuritymaster.wifimanager.RouterHelpActivity;

public class RouterHelpBinding extends AbstractRouterHelpBinding   {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(R.id.txtGetPassword, 1);
    }
    // views
    private final LinearLayout rootLayout;
    /**
     * All bits set at first; the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public RouterHelpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // null means no includes; there are two slots, the root and the password text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // bindings[0] is the root layout; the other slots follow the indexes registered above
    private RouterHelpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so nothing is observed.
        super(bindingComponent, root, 0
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
            // With no include, these flags alone decide hasPendingBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public void setActivity(@Nullable RouterHelpActivity activity) {
        // Stores the activity without marking the binding dirty or scheduling a pass.
        this.activity = activity;
    }

    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
