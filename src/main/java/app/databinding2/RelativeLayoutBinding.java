/*
 * Binds a layout that is a bare RelativeLayout with no variables and no include. The binding only
 * exposes that view and reports whether a bind pass is pending.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.security.phonesecuritymaster.R;

public class RelativeLayoutBinding extends BaseRelativeLayoutBinding {
    
    private long mDirtyFlags = -1L;

    public RelativeLayoutBinding(DataBindingComponent bindingComponent, View root)
    {
        // Array length 1 and no tables, so slot 0 is the root itself, cast to RelativeLayout. The
        // base class is given 0 observed fields.
        super(bindingComponent, root, 0, (RelativeLayout)mapBindings(bindingComponent, root, 1, null, null)[0]);
        relativeLayout.setTag(null);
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
    	return;
    }

    @Override
    public boolean hasPendingBindings()
    {
    	synchronized (this)
        {
            // Checks only this binding's own flags, since there is no included binding to ask.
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
            // 1 is the only bit this class uses, and executeBindings clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
        return;
    }
}
