/*
 * Base for a binding that exposes no views and one RouterLogin view model, which subclasses set
 * through setViewModel.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.scan.result.RouterLogin;

public abstract class PageBaseBinding extends ViewDataBinding {
    protected RouterLogin viewModel;

    protected PageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(RouterLogin viewModel);

}
