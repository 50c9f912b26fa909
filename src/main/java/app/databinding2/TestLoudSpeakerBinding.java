/*
 * Binds a layout holding two image buttons and an included banner ad layout to a
 * TestLoudSpeakerActivity, and sends both buttons' clicks to the activity's onClick. The public
 * constructor maps the inflated view tree into an array. The private one hands the typed views to
 * LoudSpeakerBinding, builds one PositionClickListener per button and calls invalidateAll to mark
 * a full rebind. executeBindings later takes and clears the dirty flags under the object lock,
 * attaches the listeners only when the full-rebind bit 0x4 is set, and then always rebinds the
 * banner. Clicks read the activity field at click time, so a later setActivity needs no listener
 * re-attachment.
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
import com.security.phonesecuritymaster.ui.TestLoudSpeakerActivity;

public class TestLoudSpeakerBinding extends LoudSpeakerBinding
    implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 and 2 are the image views, and 3 is the banner_ad_layout
        // included inside the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"banner_ad_layout"},
            new int[] {3},
            new int[] {R.layout.banner_ad_layout});
        // No view is looked up by id alone; every bound view is reached through its binding tag or
        // the include.
        sViewsWithIds = null;
    }
    /**
     * Bit 0x4 requests a full rebind and bit 0x2 records a new activity; the initial -1 is
     * overwritten by invalidateAll in the constructor before any bind runs.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mRootLayout;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public TestLoudSpeakerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TestLoudSpeakerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (BannerAdBinding) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views, so they are not matched
        // again.
        this.btnIncrease.setTag(null);
        this.btnDecrease.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Lets the framework's getBinding lookup on the root return this binding.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // The number given to each listener is the sourceId that onItemClick switches on: 1 for
        // the listener later set on btnIncrease, 2 for btnDecrease.
        mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x2 bit is dropped; the full rebind covers
                // it.
                mDirtyFlags = 0x4L;
        }
        // The included banner is invalidated too, so its own bindings rerun in the same pass.
        bannerAd.invalidateAll();
        requestRebind();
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
    public void setActivity(TestLoudSpeakerActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets only the activity bit, and executeBindings tests only 0x4, so listeners that
            // are already attached stay as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        // Read into a local once, so the null check and the call see the same reference.
        TestLoudSpeakerActivity activity = this.mActivity;
        // Both ids take the same path: the clicked view is forwarded to the activity, and the
        // click is dropped while no activity is set. Any other id does nothing.
        switch(sourceId) {
            case 2: {
                boolean activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClick(callbackArg);
                }
                break;
            }
            case 1: {
                boolean activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClick(callbackArg);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a bit set after the snapshot survives
            // for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnIncrease.setOnClickListener(mCallback1);
            this.btnDecrease.setOnClickListener(mCallback2);
        }
        // Runs the banner's pending bindings on every pass, whatever flags this binding had.
        ViewDataBinding.executeBindingsOn(bannerAd);
    }
}
