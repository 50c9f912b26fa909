/*
 * Declares the views of the select-path-to-scan screen: an included banner ad binding, a path list
 * and two text views. It also holds the activity that subclasses store through setActivity.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.ui.SelectPathToScanActivity;
import com.security.phonesecuritymaster.widget.DTextView;

public abstract class SelectPathBaseBinding extends ViewDataBinding {

    public final BannerAdBinding adBanner;
    public final android.widget.ListView pathList;
    public final DTextView primaryText;
    public final DTextView secondaryText;
    protected SelectPathToScanActivity activity;

    protected SelectPathBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BannerAdBinding adBanner
            , android.widget.ListView pathList
            , DTextView primaryText
            , DTextView secondaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adBanner = adBanner;
        // Registering the banner as a contained binding makes its rebind requests go through this
        // binding.
        setContainedBinding(this.adBanner);
        this.pathList = pathList;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public abstract void setActivity(SelectPathToScanActivity activity);

}
