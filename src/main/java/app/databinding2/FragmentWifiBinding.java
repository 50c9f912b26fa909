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

public abstract class FragmentWifiBinding extends ViewDataBinding {
    public final LineChart speedChart;
    public final DonutProgress signalGauge;
    public final LinearLayout layout8;
    public final LinearLayout layout6;
    public final LinearLayout layout5;
    public final LinearLayout layout4;
    public final LinearLayout layout3;
    public final LinearLayout layout7;
    public final LinearLayout layout1;
    public final LinearLayout layout2;
    public final DTextView downloadSpeedText;
    public final DTextView statusText;
    public final DTextView uploadSpeedText;

    protected WifiFragment mPresenter;

    public abstract void setPresenter(WifiFragment presenter);

    protected FragmentWifiBinding(Object _bindingComponent, View _root, int _localFieldCount, LineChart speedChart,
            DonutProgress signalGauge, LinearLayout layout8, LinearLayout layout6, LinearLayout layout5, LinearLayout layout4,
            LinearLayout layout3, LinearLayout layout7, LinearLayout layout1, LinearLayout layout2,
            DTextView downloadSpeedText, DTextView statusText, DTextView uploadSpeedText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.speedChart = speedChart;
        this.signalGauge = signalGauge;
        this.layout8 = layout8;
        this.layout6 = layout6;
        this.layout5 = layout5;
        this.layout4 = layout4;
        this.layout3 = layout3;
        this.layout7 = layout7;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.downloadSpeedText = downloadSpeedText;
        this.statusText = statusText;
        this.uploadSpeedText = uploadSpeedText;
    }
}
