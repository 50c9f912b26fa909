/*
 * Declares the view fields of the spy apps scan screen and the activity slot that subclasses fill
 * through setActivity. The views are a list, a circular progress bar, two text views and an
 * included banner ad binding. The constructor only stores the views it is given; subclasses
 * resolve them from the layout.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.security.phonesecuritymaster.ui.SpyAppsFinderActivity;
import com.security.phonesecuritymaster.widget.DTextView;

public abstract class SpyAppsFinderBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final CircleProgressBar progressBar;
    public final DTextView displayText;
    public final BannerAdBinding bannerAdLayout;
    public final DTextView scanningText;
    protected SpyAppsFinderActivity activity;

    protected SpyAppsFinderBinding(Object _bindingComponent, View _root, int localFieldCount, CircleProgressBar progressBar, BannerAdBinding bannerAdLayout, RecyclerView recyclerView, DTextView displayText, DTextView scanningText) {
        super(_bindingComponent, _root, localFieldCount);
        this.progressBar = progressBar;
        this.bannerAdLayout = bannerAdLayout;
        // Links the included banner binding to this one so that it follows this binding's
        // lifecycle and rebinds with it.
        setContainedBinding(this.bannerAdLayout);
        this.recyclerView = recyclerView;
        this.displayText = displayText;
        this.scanningText = scanningText;
    }

    public abstract void setActivity(SpyAppsFinderActivity activity);
}
