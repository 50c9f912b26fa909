/*
 * Base for the router password screen binding. It holds two search edit texts, a recycler view and
 * the included banner binding, plus an activity that a subclass sets through the abstract
 * setActivity.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.security.phonesecuritymaster.widget.DEditText;
import com.security.phonesecuritymaster.wifimanager.RouterPasswordActivity;

public abstract class BaseRouterPasswordBinding extends ViewDataBinding {

    
    public final DEditText edBrandSearch;
    public final DEditText edTypeSearch;
    public final BannerAdBinding bannerAd;
    public final RecyclerView recyclerView;
    protected RouterPasswordActivity activity;

    protected BaseRouterPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, DEditText edBrandSearch, DEditText edTypeSearch, BannerAdBinding bannerAdBinding, RecyclerView recyclerView)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.edBrandSearch = edBrandSearch;
        this.edTypeSearch = edTypeSearch;
        bannerAd = bannerAdBinding;
        // Makes the banner binding contained in this one, so the banner's bind requests pass
        // through this binding.
        setContainedBinding(bannerAd);
        this.recyclerView = recyclerView;
    }

    public abstract void setActivity(RouterPasswordActivity activity);
}
