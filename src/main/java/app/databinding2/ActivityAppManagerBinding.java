/*
 * Connects a two-tab screen to its activity: each tab's PositionClickListener reports position 1
 * or 2 to onItemClick, which calls selectTab with 0 or 1. invalidateAll sets the listener bit and
 * invalidates the banner. executeBindings then attaches the listeners and flushes the banner
 * binding. Flags change only under a lock on this object, and the activity is read at click time,
 * so setting it later needs no reattachment.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.ui.click.PositionClickListener;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.ui.AppManagerActivity;
import com.security.phonesecuritymaster.widget.DTextView;

public class ActivityAppManagerBinding extends AppManagerBaseBinding implements PositionClickListener.ItemClickCallback {
        // position 1 comes from the first tab's listener, position 2 from the second tab's
        @Override
        public final void onItemClick(int position, View view) {
                switch (position) {
                case 1: {
                        // Reads the field once into a local, so the null check and the call use
                        // the same reference even if setActivity runs meanwhile; clicks before
                        // setActivity are ignored.
                        AppManagerActivity currentActivity = activity;
                        boolean hasActivity = (currentActivity != null);
                        if (hasActivity) {
                                currentActivity.selectTab(0);
                        }
                        break;
                }
                case 2: {
                        AppManagerActivity currentActivity = activity;
                        boolean hasActivity = (currentActivity != null);
                        if (hasActivity) {
                                currentActivity.selectTab(1);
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
        // Declares one include inside the view at slot 0: the banner layout's binding is placed at
        // slot 3 of the array.
        includedLayouts.setIncludes(0,
            new String[]{"banner_ad_layout"},
            new int[]{3},
            new int[]{R.layout.banner_ad_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.vpPager, 4);
    }

    private final LinearLayout rootLayout;
    private final View.OnClickListener secondClickListener;
    private final View.OnClickListener firstClickListener;

    /**
     * Bit 2 (value 4) means the tab listeners must be attached, and bit 1 (value 2) is set by
     * setActivity; the initial -1 is replaced by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;

    public ActivityAppManagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private ActivityAppManagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout, slots 1 and 2 are the tabs, slot 3 is the banner
        // binding and slot 4 is the pager from the id map; these five slots match the count given
        // to mapBindings.
        super(bindingComponent, root, 1, (BannerAdBinding) bindings[3],
            (DTextView) bindings[1], (DTextView) bindings[2], (ViewPager) bindings[4]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        firstTab.setTag(null);
        secondTab.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listeners are created before invalidateAll, so they are already assigned when
        // executeBindings attaches them.
        secondClickListener = new PositionClickListener(this, 2);
        firstClickListener = new PositionClickListener(this, 1);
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

        // Example: after invalidateAll the flags are 4, so 4 & 4 is nonzero and the listeners are
        // attached; after only setActivity the flags are 2, so 2 & 4 is zero and nothing is
        // reattached.
        if ((dirtyFlags & (0x1L << 2)) != 0) {
            this.firstTab.setOnClickListener(firstClickListener);
            this.secondTab.setOnClickListener(secondClickListener);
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
    public void setActivity(AppManagerActivity activity) {
        this.activity = activity;
        synchronized (this) {
            dirtyFlags |= (0x1L << 1);
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

}
