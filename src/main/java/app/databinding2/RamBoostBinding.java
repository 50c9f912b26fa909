/*
 * Binds the RAM-boost screen: the constructor maps nine slots, hands the views to
 * AbstractRamBoostBinding and creates one click listener for the button. The button gets that
 * listener in the first executeBindings pass after invalidateAll. A click reaches onItemClick,
 * which asks the current RamBoostActivity to release memory. setActivity only replaces that
 * target, which is read again on every click.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.click.PositionClickListener;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.ui.RamBoostActivity;
import com.security.phonesecuritymaster.widget.DButton;
import com.security.phonesecuritymaster.widget.DTextView;
import com.skyfishjy.library.RippleBackground;

public class RamBoostBinding extends AbstractRamBoostBinding implements PositionClickListener.ItemClickCallback  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 is the button, 2 is the banner include and 3 through 8 are
        // the id-matched views. The button appears in neither table, so it is found by its binding
        // tag.
        sIncludes =
                new IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[] {"banner_ad_layout"},
                new int[] {2},
                new int[] {R.layout.banner_ad_layout});
        sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.txtRamPercentage, 4);
        sViewsWithIds.put(R.id.txtObtainingRam, 5);
        sViewsWithIds.put(R.id.txtInfoLabel, 6);
        sViewsWithIds.put(R.id.txtFreeRam, 7);
        sViewsWithIds.put(R.id.txtUsedRam, 8);
    }
    // views
    private final LinearLayout rootLayout;
    // listeners
    private final View.OnClickListener clickListener;
    /**
     * Bits in use: 0x2 from setActivity and 0x4 from invalidateAll; executeBindings tests only
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public RamBoostBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    // bindings[0] is the root layout; the other slots follow the indexes registered above
    private RamBoostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (RippleBackground) bindings[3]
                , (BannerAdBinding) bindings[2]
                , (DButton) bindings[1]
                , (DTextView) bindings[7]
                , (DTextView) bindings[6]
                , (DTextView) bindings[5]
                , (DTextView) bindings[4]
                , (DTextView) bindings[8]
                );
        // Clears the binding tag by which the button was located during mapping.
        this.button.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Built before invalidateAll so the first pass can attach it; 1 is the number this
        // listener carries.
        clickListener = new PositionClickListener(this, 1);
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
            mDirtyFlags = 4;
        }
        bannerAdLayout.invalidateAll();
        requestRebind();
    }

    public void setActivity(@Nullable RamBoostActivity activity) {
        this.activity = activity;
        synchronized(this) {
            // Example: after invalidateAll the flags are 4, this makes them 6, and executeBindings
            // sees 6 & 4 = 4 and attaches the listener. Called alone after a pass, the flags
            // become 2 and 2 & 4 = 0, so the listener already attached is left as it is.
            mDirtyFlags |= 0x2L;
        }
        // Reports property id 1 to any registered property-change callbacks.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * sourceViewId is not checked because this binding creates only one listener. The field is
     * copied to a local so the null check and the call see the same reference, and with no
     * activity set the click is dropped.
     */
    @Override
    public final void onItemClick(int sourceViewId, View view) {
        RamBoostActivity androidViewViewOnClickListenerActivity = activity;
        boolean androidViewViewOnClickListenerActivityJavaLangObjectNull = false;
        androidViewViewOnClickListenerActivityJavaLangObjectNull = (androidViewViewOnClickListenerActivity) != (null);
        if (androidViewViewOnClickListenerActivityJavaLangObjectNull) {
            androidViewViewOnClickListenerActivity.releaseMemory();
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear happen under one lock, so a setter running during the pass raises
            // bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }

        // flag 0x4 is set by invalidateAll: attach the click listener
        if ((dirtyFlags & 0x4L) != 0) {
            this.button.setOnClickListener(clickListener);
        }
        executeBindingsOn(bannerAdLayout);
    }

}
