/*
 * Holds the single WebView of the privacy policy layout; a subclass passes it in and it is kept in
 * a final field, with no banner or variable.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityPrivacyPolicyBinding extends ViewDataBinding {
    public final WebView webView;

    protected ActivityPrivacyPolicyBinding(Object _bindingComponent, View _root
        , int _localFieldCount, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

}
