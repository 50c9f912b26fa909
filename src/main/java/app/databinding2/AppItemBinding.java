/*
 * Binds one row of an app list. Taps on the whole row and on txtAction are both forwarded to
 * AppManagerAdapter.onItemClick with the row's current position. The constructor maps a 4-slot
 * array, passes the views to AppItemBaseBinding, and creates listeners for positions 1 and 2;
 * executeBindings attaches them once on a full invalidation. setPosition and setListener only
 * store values and set flag bits, since each tap reads both values fresh, so a recycled row needs
 * no listener reattachment.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.adapter.AppManagerAdapter;
import app.ui.click.PositionClickListener;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.widget.DTextView;

public class AppItemBinding extends AppItemBaseBinding implements PositionClickListener.ItemClickCallback {

    /**
     * 0x1 means position changed, 0x2 means listener changed and 0x8 means a full invalidation;
     * only 0x8 causes work in executeBindings.
     */
    private long mDirtyFlags = -1L;

    private static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        // Slots 2 and 3 are found by id; slot 0 (layoutRoot) and slot 1 (txtAction) by tag.
        viewIndexes.put(R.id.imgAppIcon, 2);
        viewIndexes.put(R.id.txtAppName, 3);
    }

    /**
     * onItemClickListener (position 1) goes on the whole row, and onMenuClickListener (position 2)
     * on txtAction.
     */
    private final View.OnClickListener onItemClickListener;
    private final View.OnClickListener onMenuClickListener;

    public AppItemBinding(DataBindingComponent component, View rootView) {
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 4, null, viewIndexes));
    }

    private AppItemBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        // Local field count 0; the views are passed as txtAction, imgAppIcon, layoutRoot,
        // txtAppName to match the base constructor.
        super(component, rootView,
                0, (DTextView) bindings[1],
                (ImageView) bindings[2],
                (LinearLayout) bindings[0],
                (DTextView) bindings[3]);
        // Only the two tag-mapped views need their binding tags cleared.
        txtAction.setTag(null);
        layoutRoot.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        onItemClickListener = new PositionClickListener(this, 1);
        onMenuClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View v) {
        // Both cases call the same adapter method; the adapter tells a row tap from an action tap
        // by the View it receives.
        switch (position) {
            case 1: {
                // position
                Integer itemPosition = this.position;
                // listener
                AppManagerAdapter Listener = this.listener;

                // listener != null
                boolean listenerJavaLangObjectNull = false;



                // position and listener are read at tap time, so a row given a new position
                // reports the new one without reattaching listeners. A null listener drops the
                // tap, while a null position is passed on as null.
                listenerJavaLangObjectNull = (Listener) != (null);
                if (listenerJavaLangObjectNull) {


                    Listener.onItemClick(v, itemPosition);
                }
                break;
            }
            case 2: {
                // position
                Integer itemPosition = this.position;
                // listener
                AppManagerAdapter Listener = this.listener;

                // listener != null
                boolean listenerJavaLangObjectNull = false;



                // Same rule as position 1: the values current at the tap are used, and a null
                // listener drops it.
                listenerJavaLangObjectNull = (Listener) != (null);
                if (listenerJavaLangObjectNull) {


                    Listener.onItemClick(v, itemPosition);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: construction leaves 0x8, and setListener then setPosition make it 0x8 | 0x2 |
        // 0x1 = 0xB, so both listeners are attached once. Later setPosition calls alone (0x1)
        // attach nothing.
        if ((dirtyFlags & 0x8L) != 0) {
            this.txtAction.setOnClickListener(onMenuClickListener);
            this.layoutRoot.setOnClickListener(onItemClickListener);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x8, since a full pass covers the narrower bits.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public void setListener(AppManagerAdapter Listener) {
        this.listener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 is signalled for the listener; setPosition signals id 3.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 3 to callbacks, then schedules a rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
}
