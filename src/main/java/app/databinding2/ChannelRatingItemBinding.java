/*
 * Binds one row of the channel rating list. There are no includes and no variables, so it only
 * maps three views by id and tracks a single pending bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.databinding.DataBindingComponent;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.widget.DTextView;

public class ChannelRatingItemBinding extends BaseChannelRatingItemBinding { 

    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    
    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtChannelNumber, 1);
        sViewsWithIds.put(R.id.rbChannel, 2);
        sViewsWithIds.put(R.id.txtAccessPointCount, 3);
    }

    public ChannelRatingItemBinding(DataBindingComponent bindingComponent, View root)
    {
        // Array length 4: the root at slot 0 and the three id-mapped views at slots 1 to 3. Null
        // means there is no include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ChannelRatingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // txtAccessPointCount comes before txtChannelNumber, the reverse of slot order.
        super(bindingComponent, root, 0, (RatingBar)bindings[2], (DTextView)bindings[3], (DTextView)bindings[1]);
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
            // Nothing reads the bit, so clearing it is the whole bind.
            mDirtyFlags = 0L;
        }
    	return;
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0L)
                return true;
            else
            	return false;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // The constructor calls this, so every new row starts with one pending pass that only
            // clears the bit.
            mDirtyFlags = 1L;
        }
        requestRebind();
        return;
    }
}
