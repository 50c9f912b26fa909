/*
 * Binds the touch-test layout. An action button and two image views forward clicks to the
 * activity's onClick, a display text view and a button container are located by id, and the banner
 * ad layout is included. The constructor maps seven slots, passes them to TestTouchBinding, builds
 * three PositionClickListener instances numbered 3, 1 and 2, and invalidates. executeBindings
 * snapshots and clears the dirty flags under the lock, attaches the listeners only when the
 * full-rebind bit 0x4 is set, and always rebinds the banner. onItemClick resolves the activity at
 * click time.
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
import com.security.phonesecuritymaster.ui.TestTouchActivity;
import com.security.phonesecuritymaster.widget.DButton;
import com.security.phonesecuritymaster.widget.DTextView;

public class TestTouchBindingImpl extends TestTouchBinding
    implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 and 2 are the tagged image views, 3 is the tagged button,
        // 4 is the included banner, and 5 (txtDisplayText) and 6 (lvBtn) are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"banner_ad_layout"},
            new int[] {4},
            new int[] {R.layout.banner_ad_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtDisplayText, 5);
        sViewsWithIds.put(R.id.lvBtn, 6);
    }
    private long mDirtyFlags = -1L;
    private final LinearLayout mRootLayout;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public TestTouchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TestTouchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 (lvBtn) becomes the container field and slot 5 (txtDisplayText) becomes
        // txtDisplay.
        super(bindingComponent, root, 1
            , (DButton) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (BannerAdBinding) bindings[4]
            , (LinearLayout) bindings[6]
            , (DTextView) bindings[5]
            );
        // Clears the binding tags of the three tagged views; the views found by id are left alone.
        this.btnAction.setTag(null);
        this.imgFirst.setTag(null);
        this.imgSecond.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new PositionClickListener(this, 3);
        // The routing ends up as btnAction to id 3, imgFirst to id 1 and imgSecond to id 2,
        // because mCallback1 is numbered 3.
        mCallback2 = new PositionClickListener(this, 1);
        mCallback3 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit only; any pending 0x2 is absorbed by the full pass.
                mDirtyFlags = 0x4L;
        }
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
    public void setActivity(TestTouchActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // The 0x2 bit keeps hasPendingBindings true until the next pass but does not re-attach
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        TestTouchActivity activity = this.mActivity;
        // The three ids take the same path to onClick with the clicked view. A click with no
        // activity set is ignored, and an unknown id does nothing.
        switch(sourceId) {
            case 3: {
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
            case 2: {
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
            // Clearing inside the lock means a setActivity bit set after the snapshot survives for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x4L) != 0) {
            // Example: the constructor's invalidateAll leaves 0x4, so the first pass attaches all
            // three listeners.
            this.btnAction.setOnClickListener(mCallback1);
            this.imgFirst.setOnClickListener(mCallback2);
            this.imgSecond.setOnClickListener(mCallback3);
        }
        // Runs the banner's pending bindings on every pass.
        ViewDataBinding.executeBindingsOn(bannerAd);
    }
}
