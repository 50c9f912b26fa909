/*
 * Declares the views of the Wi-Fi page: the speed chart, the signal gauge, the eight tool rows,
 * the connection line and the download and upload rates. It also holds the WifiFragment that row
 * taps are forwarded to. The constructor stores the mapped views.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.fragments.WifiFragment;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.github.mikephil.charting.charts.LineChart;
import com.security.phonesecuritymaster.widget.DTextView;

/**
 * A concrete subclass supplies the view mapping and setPresenter. This class only keeps the mapped
 * views.
 */
public abstract class FragmentWifiBinding extends ViewDataBinding {
    /**
     * The field order matches the constructor's parameters. The ten LinearLayout and DTextView
     * arguments share types, so a swapped argument compiles and silently binds the wrong view.
     */
    public final LineChart speedChart;
    public final DonutProgress signalGauge;
    public final LinearLayout lvIpTools;
    public final LinearLayout lvRouterInfo;
    public final LinearLayout lvRouterPassword;
    public final LinearLayout lvRouterSetting;
    public final LinearLayout lvSignalMeter;
    public final LinearLayout lvSpeed;
    public final LinearLayout lvWhoIs;
    public final LinearLayout lvWifiMaster;
    public final DTextView downloadSpeedText;
    public final DTextView statusText;
    public final DTextView uploadSpeedText;

    /**
     * Null until a subclass's setPresenter stores the fragment. Anything forwarding taps here must
     * allow for that.
     */
    protected WifiFragment mPresenter;

    public abstract void setPresenter(WifiFragment presenter);

    protected FragmentWifiBinding(Object _bindingComponent, View _root, int _localFieldCount, LineChart speedChart,
            DonutProgress signalGauge, LinearLayout lvIpTools, LinearLayout lvRouterInfo,
            LinearLayout lvRouterPassword, LinearLayout lvRouterSetting, LinearLayout lvSignalMeter,
            LinearLayout lvSpeed, LinearLayout lvWhoIs, LinearLayout lvWifiMaster,
            DTextView downloadSpeedText, DTextView statusText, DTextView uploadSpeedText) {
        // The binding component, root and local field count pass to ViewDataBinding unchanged
        // before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        // Every view is final and set once here, so the same views stay bound for the binding's
        // whole life.
        this.speedChart = speedChart;
        this.signalGauge = signalGauge;
        this.lvIpTools = lvIpTools;
        this.lvRouterInfo = lvRouterInfo;
        this.lvRouterPassword = lvRouterPassword;
        this.lvRouterSetting = lvRouterSetting;
        this.lvSignalMeter = lvSignalMeter;
        this.lvSpeed = lvSpeed;
        this.lvWhoIs = lvWhoIs;
        this.lvWifiMaster = lvWifiMaster;
        this.downloadSpeedText = downloadSpeedText;
        this.statusText = statusText;
        this.uploadSpeedText = uploadSpeedText;
    }
}
