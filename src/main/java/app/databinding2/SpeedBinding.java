/*
 * Binds the speed screen by locating its child views plus the included banner ad. On a full
 * invalidation it attaches one PositionClickListener to the speed layout, and every click on that
 * layout goes to the activity's onClick. The activity is read when the click arrives, so setting
 * it later needs no listener change, and a null activity makes the click a no-op. Each rebind also
 * drives the banner binding, and hasPendingBindings stays true while either binding still has
 * work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click.PositionClickListener;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.ui.SpeedActivity;
import com.security.phonesecuritymaster.widget.DTextView;

public class SpeedBinding extends SpeedBaseBinding
        implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    static {
        // There are thirteen slots: the root at 0, the speed layout at 1 with no id entry, the
        // banner included inside the root at 2, and the ten ids below at 3 to 12.
        includes = new ViewDataBinding.IncludedLayouts(13);
        includes.setIncludes(0, new String[] {"banner_ad_layout"}, new int[] {2}, new int[] {R.layout.banner_ad_layout});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.txtIpAddress, 3);
        viewIds.put(R.id.txtPing, 4);
        viewIds.put(R.id.txtLocation, 5);
        viewIds.put(R.id.imageView, 6);
        viewIds.put(R.id.imgBar, 7);
        viewIds.put(R.id.txtTitle, 8);
        viewIds.put(R.id.txtSpeed, 9);
        viewIds.put(R.id.txtDownload, 10);
        viewIds.put(R.id.txtUpload, 11);
        viewIds.put(R.id.txtSpeedTest, 12);
    }
    private final android.widget.LinearLayout rootLayout;
    private final android.view.View.OnClickListener speedClickListener;

    public SpeedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIds));
    }

    private SpeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[1]
                , (BannerAdBinding) bindings[2]
                , (DTextView) bindings[10]
                , (DTextView) bindings[3]
                , (DTextView) bindings[5]
                , (DTextView) bindings[4]
                , (DTextView) bindings[9]
                , (DTextView) bindings[12]
                , (DTextView) bindings[8]
                , (DTextView) bindings[11]
        );
        // The speed layout's tag is cleared after capture, as is the root's below. Only the root
        // then carries this binding, under R.id.dataBinding.
        this.speedLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Position 1 is fixed, and onItemClick does not use it because there is only one clickable
        // view.
        speedClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0x4; the 0x2 bit from setActivity is cleared here with no
        // view work.
        if ((dirtyFlags & 0x4L) != 0) {
            this.speedLayout.setOnClickListener(speedClickListener);
        }
        executeBindingsOn(this.adBanner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) return true;
        }
        if(adBanner.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The banner is invalidated too, so its own bindings run in the same pass that
        // executeBindingsOn triggers.
        this.adBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public void setActivity(SpeedActivity activity) {
        this.activity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View v) {
        // activity
        SpeedActivity activity = this.activity;
        // activity != null
        boolean activityNotNull = (activity) != (null);

        if (activityNotNull) {
            activity.onClick(v);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
