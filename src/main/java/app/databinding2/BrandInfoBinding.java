/*
 * Binds a router login row: the brand, model, user name and password of the RouterLogin set as view
 * model fill the four texts found by id. Setting a view model marks the row for the next
 * executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.scan.result.RouterLogin;

import com.security.phonesecuritymaster.R;

/**
 * The layout has no included bindings, so mapBindings gets null for includes, and this class
 * writes its four texts itself.
 */
public class BrandInfoBinding extends PageBaseBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Five slots: the root at 0 and the texts at 1 to 4, matching the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.txtBrand, 1);
        sViewsWithIds.put(R.id.txtModel, 2);
        sViewsWithIds.put(R.id.txtUser, 3);
        sViewsWithIds.put(R.id.txtPassword, 4);
    }

    private final TextView brandText;
    private final TextView modelText;
    private final TextView userText;
    private final TextView passwordText;
    /**
     * Set to -1 so the row counts as pending from creation until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public BrandInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private BrandInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. Texts change only
        // through setViewModel and a rebind.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        brandText = (TextView) bindings[1];
        modelText = (TextView) bindings[2];
        userText = (TextView) bindings[3];
        passwordText = (TextView) bindings[4];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(RouterLogin viewModel) {
        // Stored before the flag so the scheduled pass reads the new view model.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Every bit is cleared without checking which one was set, so any pass rewrites all
            // four texts.
            mDirtyFlags = 0;
        }
        // With a null view model the texts keep whatever they last showed. Setting null does not
        // blank the row.
        if (viewModel != null) {
            brandText.setText(viewModel.getBrand());
            modelText.setText(viewModel.getModel());
            userText.setText(viewModel.getUser());
            passwordText.setText(viewModel.getPassword());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no included binding, only this object's flag decides whether it is pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces any pending 0x1. executeBindings treats both the same.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
