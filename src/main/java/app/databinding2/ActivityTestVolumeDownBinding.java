/*
 * Binds two clickable images, a third image found by id and an included banner binding for a
 * screen driven by TestVolumeDownActivity. mapBindings fills a 5-slot array; slots 1 and 2 get
 * listeners numbered 1 and 2, and slot 4 comes from the id table. invalidateAll() sets mask 0x4 so
 * that executeBindings() attaches the listeners, and every tap ends in the activity's onClick with
 * the tapped view.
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
import com.security.phonesecuritymaster.ui.TestVolumeDownActivity;

public class ActivityTestVolumeDownBinding extends ActivityTestVolumeDownBindingBase implements PositionClickListener.ItemClickCallback {

    /**
     * 5 slots: 0 is the root, 1 and 2 the tagged images, 3 the banner include and 4 the id-mapped
     * imgVolumeDown.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"banner_ad_layout"}, new int[]{3}, new int[]{R.layout.banner_ad_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgVolumeDown, 4);
    }

    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final View.OnClickListener callback1;
    private final View.OnClickListener callback2;

    public ActivityTestVolumeDownBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityTestVolumeDownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is passed before slot 3 because the base takes the third image before the banner
        // binding.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[4], (BannerAdBinding) bindings[3]);

        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // The position numbers only reach onItemClick, where both cases act alike, so the activity
        // tells the images apart by the view argument.
        this.callback1 = new PositionClickListener(this, 1);
        this.callback2 = new PositionClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int item, View view) {
    	TestVolumeDownActivity activity;
    	boolean isClicked;
        switch (item) {
                case 1: {

    activity=this.activity;
    isClicked = activity == null ? false : true;
    if (isClicked) {
        activity.onClick(view);
    }

                    break;
                }
                case 2: {

    activity=this.activity;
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
        if ((dirtyFlags & 0x4L) != 0) {
            // click listeners are attached only after a full invalidation

            this.firstImage.setOnClickListener(this.callback1);
            this.secondImage.setOnClickListener(this.callback2);
        }

        // The banner binding is passed to executeBindingsOn() on every pass, whatever the mask
        // held.
        executeBindingsOn(this.bannerAdLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.bannerAdLayout.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }

        this.bannerAdLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setActivity(TestVolumeDownActivity activity) {
        // executeBindings() never tests 0x2; it only makes hasPendingBindings() return true until
        // the next executeBindings() clears the mask.
        this.activity = activity;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
