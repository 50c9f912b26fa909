/*
 * Base for a binding that exposes no views and one AppInfo3 view model, which subclasses set
 * through setViewModel.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.scan.result.AppInfo3;

public abstract class PageBaseBinding extends ViewDataBinding {
    protected AppInfo3 viewModel;

    protected PageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(AppInfo3 viewModel);

}
