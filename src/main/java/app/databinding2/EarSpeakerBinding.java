/*
 * Binds the TestEarSpeakerActivity screen. The left and right speaker images forward taps to the
 * activity's onClick, and a banner layout is included. Every view is found by binding tag, so no
 * id map is used. The constructor maps a 4-slot array and creates listeners for positions 1 and 2;
 * executeBindings attaches them on a full invalidation (0x4) and always runs the banner binding.
 * setActivity only stores the activity and sets 0x2.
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
import com.security.phonesecuritymaster.ui.TestEarSpeakerActivity;

public class EarSpeakerBinding extends EarSpeakerBaseBinding implements PositionClickListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray viewIndexes;
    static {
        // banner_ad_layout is included inside slot 0, the root, and its binding goes to slot 3 of
        // 4.
        includes.setIncludes(
            0,
            new String[] {"banner_ad_layout"},
            new int[] {3},
            new int[] {R.layout.banner_ad_layout});
        // No view is looked up by id; slots 0 to 2 are all found by tag.
        viewIndexes = null;
    }
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;
    private final View.OnClickListener callback13;
    private final View.OnClickListener callback12;

    public EarSpeakerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIndexes));
    }

    private EarSpeakerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // imgSpeakerLeft comes from slot 1, imgSpeakerRight from slot 2 and the banner from slot
        // 3.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (BannerAdBinding) bindings[3]);
        this.imgSpeakerLeft.setTag(null);
        this.imgSpeakerRight.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // callback12 (position 1) goes on imgSpeakerLeft and callback13 (position 2) on
        // imgSpeakerRight.
        callback13 = new PositionClickListener(this, 2);
        callback12 = new PositionClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public final void onItemClick(int position, View view) {
        // Both positions pass the tapped view to the activity's onClick, which tells left from
        // right by that view. activity is read once, and taps with no activity set are dropped.
        TestEarSpeakerActivity callback = this.activity;
        switch (position) {
            case 1: {
                if ((callback != null)) {
                    callback.onClick(view);
                }
                break;
            }
            case 2: {
                if ((callback != null)) {
                    callback.onClick(view);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation; an activity change needs no work
        // here.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imgSpeakerLeft.setOnClickListener(callback12);
            this.imgSpeakerRight.setOnClickListener(callback13);
        }
        // Applies the banner binding's pending work on every pass.
        executeBindingsOn(bannerAd);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending banner work counts as pending for this binding.
        if (bannerAd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidates the banner too, then schedules one rebind.
        bannerAd.invalidateAll();
        requestRebind();
    }
    @Override
    public void setActivity(TestEarSpeakerActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property id 1 to callbacks, then schedules a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
