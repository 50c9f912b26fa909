/*
 * Holds the nested banner binding and nine text views, txtStat1 through txtStat9, for the device
 * stats layout. All of them are supplied by a subclass through the protected constructor and kept
 * in final fields. The banner is registered as a child binding so its pending work runs whenever
 * this binding executes. No variables or listeners are declared here.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.widget.DTextView;

public abstract class ActivityDeviceStatsBinding extends ViewDataBinding {
    public final BannerAdBinding includedBanner;
    public final DTextView txtStat1;
    public final DTextView txtStat2;
    public final DTextView txtStat3;
    public final DTextView txtStat4;
    public final DTextView txtStat5;
    public final DTextView txtStat6;
    public final DTextView txtStat7;
    public final DTextView txtStat8;
    public final DTextView txtStat9;

    protected ActivityDeviceStatsBinding(Object _bindingComponent, View _root
        , int _localFieldCount, BannerAdBinding includedBanner, DTextView txtStat1
        , DTextView txtStat2, DTextView txtStat3, DTextView txtStat4, DTextView txtStat5
        , DTextView txtStat6, DTextView txtStat7, DTextView txtStat8, DTextView txtStat9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBanner = includedBanner;
        // Must follow the assignment because it passes the stored field.
        setContainedBinding(this.includedBanner);
        this.txtStat1 = txtStat1;
        this.txtStat2 = txtStat2;
        this.txtStat3 = txtStat3;
        this.txtStat4 = txtStat4;
        this.txtStat5 = txtStat5;
        this.txtStat6 = txtStat6;
        this.txtStat7 = txtStat7;
        this.txtStat8 = txtStat8;
        this.txtStat9 = txtStat9;
    }

}
