/*
 * Declares the views that an app-analyzer screen binding exposes: a circular progress bar, an
 * animation view, a recycler view, a scanning text view and the included banner ad binding. It
 * also holds the protected activity reference. The constructor stores the mapped views and
 * registers the banner as a child binding as soon as it is stored.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dinuscxj.progressbar.CircleProgressBar;
import com.security.phonesecuritymaster.ui.AppAnalyzerActivity;
import com.security.phonesecuritymaster.widget.DTextView;

public abstract class AppAnalyzerBinding extends ViewDataBinding {

    public final CircleProgressBar circleProgress;

    public final BannerAdBinding bannerAd;

    public final LottieAnimationView lottieScan;

    public final RecyclerView rvRecyclerView;

    public final DTextView txtScanning;

    protected AppAnalyzerActivity mActivity;

    public abstract void setActivity(AppAnalyzerActivity activity);

    protected AppAnalyzerBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleProgressBar circleProgress, BannerAdBinding bannerAd, LottieAnimationView lvScan, RecyclerView rvRecyclerView, DTextView txtScanning) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleProgress = circleProgress;
        this.bannerAd = bannerAd;
        setContainedBinding(bannerAd);
        // The lvScan parameter is stored in the lottieScan field.
        this.lottieScan = lvScan;
        this.rvRecyclerView = rvRecyclerView;
        this.txtScanning = txtScanning;
    }

}
