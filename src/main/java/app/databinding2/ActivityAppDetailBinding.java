/*
 * Binds a screen with two clickable text views that call launchApp and uninstallApp on the
 * AppDetail activity. It also holds an included banner binding and id-found views: an icon, two
 * texts and six LinearLayout rows. mapBindings fills a 13-slot array; slots 1 and 2 are the
 * clickable views kept privately here, and slots 4 to 12 come from the id table. invalidateAll
 * sets mask 0x4 so that executeBindings attaches the two listeners, and setActivity adds 0x2.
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
import com.security.phonesecuritymaster.ui.AppDetail;
import com.security.phonesecuritymaster.widget.DTextView;

public class ActivityAppDetailBinding extends AppDetailBindingBase implements PositionClickListener.ItemClickCallback {

    /**
     * 13 slots: 0 is the root, 1 and 2 the clickable views, 3 the banner include and 4 to 12 the
     * id-mapped views below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"banner_ad_layout"}, new int[]{3}, new int[]{R.layout.banner_ad_layout});
        sViewsWithIds = new SparseIntArray();
        // Each id gets its slot; for example R.id.lvCall maps to 11, which the constructor passes
        // third after the icon and the banner.
        sViewsWithIds.put(R.id.imgAppIcon, 4);
        sViewsWithIds.put(R.id.txtAppName, 5);
        sViewsWithIds.put(R.id.txtAppVersion, 6);
        sViewsWithIds.put(R.id.lvContacts, 7);
        sViewsWithIds.put(R.id.lvSms, 8);
        sViewsWithIds.put(R.id.lvStorage, 9);
        sViewsWithIds.put(R.id.lvMicrophone, 10);
        sViewsWithIds.put(R.id.lvCall, 11);
        sViewsWithIds.put(R.id.lvCamera, 12);
    }

    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final DTextView firstButton;
    private final DTextView secondButton;
    private final View.OnClickListener callback1;
    private final View.OnClickListener callback2;

    public ActivityAppDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityAppDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base parameter list, not slot order. Slot 4 comes first and slot 3
        // second, then slots 11, 12, 7, 10, 8 and 9, with slots 5 and 6 last.
        super(bindingComponent, root, 1, (ImageView) bindings[4], (BannerAdBinding) bindings[3], (LinearLayout) bindings[11], (LinearLayout) bindings[12], (LinearLayout) bindings[7], (LinearLayout) bindings[10], (LinearLayout) bindings[8], (LinearLayout) bindings[9], (DTextView) bindings[5], (DTextView) bindings[6]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The two clickable views live only in this class and are not exposed through the base.
        this.firstButton = (DTextView) bindings[1];
        this.firstButton.setTag(null);
        this.secondButton = (DTextView) bindings[2];
        this.secondButton.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // In onItemClick, position 1 calls launchApp and position 2 calls uninstallApp;
        // executeBindings() puts callback1 on firstButton and callback2 on secondButton.
        this.callback1 = new PositionClickListener(this, 1);
        this.callback2 = new PositionClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int item, View view) {
    	AppDetail activity;
    	boolean isClicked;
        switch (item) {
                case 1: {

    activity = this.activity;
    isClicked = activity == null ? false : true;
    if (isClicked) {
        activity.launchApp();
    }

                    break;
                }
                case 2: {

    activity = this.activity;
    isClicked = activity == null ? false : true;
    if (isClicked) {
        activity.uninstallApp();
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
        // The listeners are attached only when bit 0x4, set by invalidateAll(), is present.
        if ((dirtyFlags & 0x4L) != 0) {
            // click listeners are attached only after a full invalidation

            this.firstButton.setOnClickListener(this.callback1);
            this.secondButton.setOnClickListener(this.callback2);
        }

        // Runs on every pass, whatever the mask held.
        executeBindingsOn(this.bannerAd);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
    public void setActivity(AppDetail activity) {
        // The field is assigned before the 0x2 flag, so later taps reach this activity at once.
        this.activity = activity;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
