/*
 * Binds the Bluetooth test screen. The constructor maps five slots (root layout, done button,
 * included banner, image and status text), passes them to TestBluetoothActivityBinding and creates
 * a click listener. After invalidateAll, executeBindings attaches that listener to the done button
 * and rebinds the banner. A tap goes to onItemClick, which closes the current activity when the
 * tapped view has the btnDone id.
 */
package app.databinding2;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.ui.TestBluetoothActivity;
import com.security.phonesecuritymaster.widget.DButton;
import com.security.phonesecuritymaster.widget.DTextView;

import app.ui.click.PositionClickListener;

public class TestBluetoothBindingImpl extends TestBluetoothActivityBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    // Click listener
    private final View.OnClickListener clickListener;
    private final LinearLayout rootLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root view in slot 0 includes banner_ad_layout, whose binding goes to slot 2; the
        // done button in slot 1 has no id entry, so it is found by tag.
        sIncludes.setIncludes(0, new String[]{"banner_ad_layout"}, new int[]{2}, new int[]{R.layout.banner_ad_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBluetooth, 3);
        sViewsWithIds.put(R.id.txtBluetoothStatus, 4);
    }

    public TestBluetoothBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private TestBluetoothBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot order is 1 done button, 3 image, 2 banner, 4 status text, with a local field count
        // of 1.
        super(bindingComponent, view, 1, (DButton)objects[1], (ImageView)objects[3], (BannerAdBinding)objects[2], (DTextView)objects[4]);
        this.mDirtyFlags = -1L;
        this.doneButton.setTag(null);
        this.rootLayout = (LinearLayout)objects[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        // activity
        Activity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            // Only a view with the btnDone id finishes the screen; any other id leaves the screen
            // open.
            if (view.getId() == R.id.btnDone) {
                activity.finish();
            }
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

            // The listener is attached only on a full invalidation; setActivity does not need it,
            // because onItemClick reads the activity at tap time.
            this.doneButton.setOnClickListener(this.clickListener);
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
        // Marks the banner dirty too, so its views refresh in the same pass.
        bannerAd.invalidateAll();
        requestRebind();
    }

    @Override
    public void setActivity(TestBluetoothActivity activity) {
        this.activity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
