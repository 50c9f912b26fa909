/*
 * Binds two clickable images and an included banner binding, and sends taps on either image to the
 * host activity's onClick. Construction unpacks the 4-slot array from mapBindings, creates
 * listeners numbered 1 and 2, and calls invalidateAll() to set the 0x4 mask. executeBindings()
 * attaches the listeners when it sees that bit, and hasPendingBindings() reports pending work from
 * the mask or the banner binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.ui.click.PositionClickListener;
import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.ui.TestVibrationActivity;

public class ActivityTestVibrationBinding extends TestVibrationBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Size 4 matches the count passed to mapBindings: slot 0 is the root, slots 1 and 2 are the
     * images and slot 3 is the banner include.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes.setIncludes(0, new String[]{"banner_ad_layout"}, new int[]{3}, new int[]{R.layout.banner_ad_layout});
    }

    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final View.OnClickListener callback2;
    private final View.OnClickListener callback1;

    public ActivityTestVibrationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityTestVibrationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts slots 1, 2 and 3, in that order, as the two images and the banner binding.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (ImageView) bindings[2], (BannerAdBinding) bindings[3]);

        this.imgFirst.setTag(null);
        this.imgSecond.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Positions 1 and 2 are what onItemClick receives; executeBindings() puts callback1 on
        // imgFirst and callback2 on imgSecond.
        this.callback2 = new PositionClickListener(this, 2);
        this.callback1 = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int item, View view) {
    	TestVibrationActivity activity;
    	boolean isClicked;
        switch (item) {
                case 1: {

    activity=mActivity;
    isClicked = activity == null ? false : true;
    if (isClicked) {
        activity.onClick(view);
    }

                    break;
                }
                case 2: {

    activity=mActivity;
    isClicked = activity == null ? false : true;
    if (isClicked) {
        activity.onClick(view);
    }

                    break;
                }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only the 0x4 bit set by invalidateAll() attaches the listeners; 0x2 from setActivity on
        // its own does not.
        if ((dirtyFlags & 0x4L) != 0) {
            // click listeners are attached only after a full invalidation

            this.imgFirst.setOnClickListener(this.callback1);
            this.imgSecond.setOnClickListener(this.callback2);
        }

        executeBindingsOn(this.bannerAd);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the banner binding counts as pending work here too.
        if (this.bannerAd.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }

        this.bannerAd.invalidateAll();
        requestRebind();
    }

    @Override
    public void setActivity(TestVibrationActivity activity) {
        // mActivity is assigned before 0x2 is marked, so the next tap reaches the new activity
        // even before executeBindings() runs.
        this.mActivity = activity;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
