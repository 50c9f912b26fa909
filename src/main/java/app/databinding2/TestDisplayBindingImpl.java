/*
 * Binds the display test screen. The constructor maps seven slots, gives the button, two images,
 * banner, button row and text to TestDisplayActivityBinding, and builds three click listeners.
 * After invalidateAll, executeBindings attaches one listener to each of the button and the two
 * images and rebinds the included banner. Each tap goes through onItemClick to the activity's
 * onClick with the tapped view, so the activity tells the three apart by view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.ui.TestDisplayActivity;
import com.security.phonesecuritymaster.widget.DButton;
import com.security.phonesecuritymaster.widget.DTextView;

import app.ui.click.PositionClickListener;

public class TestDisplayBindingImpl extends TestDisplayActivityBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    // Click listener
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;
    private final View.OnClickListener thirdClickListener;
    private final LinearLayout rootLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root in slot 0 includes banner_ad_layout, which is stored in slot 4; slots 1 to 3
        // have no id entry and are found by tag.
        sIncludes.setIncludes(0, new String[]{"banner_ad_layout"}, new int[]{4}, new int[]{R.layout.banner_ad_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtDisplayText, 5);
        sViewsWithIds.put(R.id.lvButton, 6);
    }

    public TestDisplayBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private TestDisplayBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot mapping is 1 button, 2 first image, 3 second image, 4 banner, 6 button row and 5
        // display text; the last two are passed in reverse slot order.
        super(bindingComponent, view, 1, (DButton)objects[1], (ImageView)objects[2], (ImageView)objects[3], (BannerAdBinding)objects[4], (LinearLayout)objects[6], (DTextView)objects[5]);
        this.mDirtyFlags = -1L;
        // The button and both images have their tags cleared here because they were found by tag;
        // the text and row were found by id.
        this.button.setTag(null);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.rootLayout = (LinearLayout)objects[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Numbers differ from names: first is built with 2, second with 3 and third with 1.
        this.firstClickListener = new PositionClickListener(this, 2);
        this.secondClickListener = new PositionClickListener(this, 3);
        this.thirdClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        // activity
        TestDisplayActivity activity;
        // activity != null
        boolean activityJavaLangObjectNull;
        // Cases 1 to 3 act the same, and any other number is ignored.
        switch(position) {
            case 3:
                // activity
                activity = this.activity;
                // activity != null
                activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                // With no activity set, the tap is dropped.
                if (activityJavaLangObjectNull) {




                    activity.onClick(view);
                }
                break;
            case 2:
                // activity
                activity = this.activity;
                // activity != null
                activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onClick(view);
                }
                break;
            case 1:
                // activity
                activity = this.activity;
                // activity != null
                activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onClick(view);
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // flag 0x4 is set by invalidateAll
        if ((dirtyFlags & 0x4L) != 0) {

            // The button gets the listener built with 1, the first image 2 and the second image 3;
            // since every case calls onClick with the tapped view, changing these numbers would
            // not change which handler runs.
            this.button.setOnClickListener(this.thirdClickListener);
            this.firstImage.setOnClickListener(this.firstClickListener);
            this.secondImage.setOnClickListener(this.secondClickListener);
        }

        ViewDataBinding.executeBindingsOn(this.bannerAd);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bannerAd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidating the banner too makes the next pass refresh the included layout.
        bannerAd.invalidateAll();
        requestRebind();
    }

    @Override
    public void setActivity(TestDisplayActivity activity) {
        this.activity = activity;
        synchronized(this) {
            // Bit 0x2 marks the activity change; onItemClick reads the field on each tap, so the
            // new activity is used from the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
