/*
 * Connects a volume test screen to its activity: the volume-down and mute images get
 * PositionClickListener objects for positions 1 and 2. In both cases onItemClick passes the
 * clicked view to the activity's onClick. invalidateAll sets the listener bit and invalidates the
 * banner; executeBindings attaches both listeners and flushes the banner. The activity is read
 * only at click time, so it can be set before or after the first pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click.PositionClickListener;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.ui.TestVolumeUpActivity;

public class VolumeUpBinding extends VolumeUpBaseBinding implements PositionClickListener.ItemClickCallback {
        // both click sources forward the clicked view to the activity
        @Override
        public final void onItemClick(int position, View view) {
                switch (position) {
                case 1: {
                        // Both cases behave the same: the activity tells the images apart by the
                        // view it receives, and a click before setActivity is dropped.
                        TestVolumeUpActivity currentActivity = activity;
                        boolean hasActivity = (currentActivity != null);
                        if (hasActivity) {
                                currentActivity.onClick(view);
                        }
                        break;
                }
                case 2: {
                        TestVolumeUpActivity currentActivity = activity;
                        boolean hasActivity = (currentActivity != null);
                        if (hasActivity) {
                                currentActivity.onClick(view);
                        }
                        break;
                }
                default: {
                }
                }
        }
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        // The banner include lives in the root view and its binding fills slot 3 of the five-slot
        // array.
        includedLayouts.setIncludes(0,
            new String[]{"banner_ad_layout"},
            new int[]{3},
            new int[]{R.layout.banner_ad_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imgVolumeUp, 4);
    }

    private final LinearLayout rootLayout;
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;

    private long dirtyFlags = -1L;

    public VolumeUpBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private VolumeUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are the down and mute images found by their layout tags, slot 3 is the
        // banner binding, and slot 4 is imgVolumeUp from the id map.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (ImageView) bindings[2]
        , (ImageView) bindings[4], (BannerAdBinding) bindings[3]);
        // Only the two tagged images are cleared; imgVolumeUp, found by id, gets no click listener
        // from this binding.
        imgVolumeDown.setTag(null);
        imgVolumeMute.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        firstClickListener = new PositionClickListener(this, 1);
        secondClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    // 레이아웃 내의 변수들의 바인딩을 넣음
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // 메소드가 반환되기 전에 값이 클리어된다.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Bit 2 is set only by invalidateAll, so the listeners are attached on the first pass and
        // after later invalidateAll calls; setActivity alone (bit 1, value 2) does not reattach
        // them.
        if ((dirtyFlags & (0x1L << 2)) != 0) {
            this.imgVolumeDown.setOnClickListener(firstClickListener);
            this.imgVolumeMute.setOnClickListener(secondClickListener);
        }
        ViewDataBinding.executeBindingsOn(this.bannerAd);
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        synchronized (this) {
            dirtyFlags = 0x1L << 2;
        }
        bannerAd.invalidateAll();
        requestRebind();
    }

    /**************************************** variable *********************************************/

    @Override
    public void setActivity(TestVolumeUpActivity activity) {
        this.activity = activity;
        synchronized (this) {
            dirtyFlags |= (0x1L << 1);
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

}
