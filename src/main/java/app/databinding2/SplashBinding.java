/*
 * Binds a layout whose only mapped view is the RelativeLayout root and which has no variables, so
 * binding amounts to a dirty flag. The constructor maps the root, registers this object on it and
 * calls invalidateAll, which sets the flag and schedules a rebind. executeBindings later resets
 * the flag to zero, which ends the pending state that hasPendingBindings reports.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.R;

public class SplashBinding extends SimpleBaseBinding {

    private final RelativeLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending before invalidateAll
     * narrows it to 0x1.
     */
    private long dirtyFlags = -1;

    public SplashBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 1, null, null));
    }

    // Receives the views already resolved by mapBindings.
    private SplashBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0);
        this.rootLayout =  (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L; }
        requestRebind(); }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false; }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        } }
}
