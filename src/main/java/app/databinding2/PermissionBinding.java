/*
 * Connects a two-tab permission screen to its activity: two PositionClickListener objects report
 * positions 1 and 2 to onItemClick, which calls selectPage with 0 or 1. The constructor maps six
 * slots, including the banner binding and a progress container, and invalidateAll then sets the
 * listener bit. executeBindings attaches the listeners and flushes the banner. The activity is
 * read only when a click arrives.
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
import com.security.phonesecuritymaster.ui.PermissionActivity;
import com.security.phonesecuritymaster.widget.DTextView;

public class PermissionBinding extends PermissionBaseBinding implements PositionClickListener.ItemClickCallback {
        // position 1 selects page 0, position 2 selects page 1
        @Override
        public final void onItemClick(int position, View view) {
                switch (position) {
                case 1: {
                        // The local copy keeps the null check and the call on one reference;
                        // clicks before setActivity do nothing.
                        PermissionActivity currentActivity = activity;
                        boolean hasActivity = (currentActivity != null);
                        if (hasActivity) {
                                currentActivity.selectPage(0);
                        }
                        break;
                }
                case 2: {
                        PermissionActivity currentActivity = activity;
                        boolean hasActivity = (currentActivity != null);
                        if (hasActivity) {
                                currentActivity.selectPage(1);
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
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        // The banner include is inside the root at slot 0 and its binding fills slot 3; the id map
        // supplies slots 4 and 5.
        includedLayouts.setIncludes(0,
            new String[]{"banner_ad_layout"},
            new int[]{3},
            new int[]{R.layout.banner_ad_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.lvProgressBar, 4);
        viewIdMap.put(R.id.vpPager, 5);
    }

    private final LinearLayout rootLayout;
    private final View.OnClickListener secondClickListener;
    private final View.OnClickListener firstClickListener;

    private long dirtyFlags = -1L;

    public PermissionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private PermissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field firstTab receives slot 2 and secondTab receives slot 1, so slot order and tab
        // order differ here.
        super(bindingComponent, root, 1, (BannerAdBinding) bindings[3],
            (LinearLayout) bindings[4], (DTextView) bindings[2], (DTextView) bindings[1]
        , (ViewPager) bindings[5]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        firstTab.setTag(null);
        secondTab.setTag(null);
        root.setTag(R.id.dataBinding, this);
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

        // Traced: a click on firstTab goes to secondClickListener, position 2, so selectPage(1),
        // and a click on secondTab goes to position 1, so selectPage(0). For the flags,
        // invalidateAll gives 4 and 4 & 4 attaches the listeners, while setActivity alone gives 2,
        // which does not.
        if ((dirtyFlags & (0x1L << 2)) != 0) {
            this.firstTab.setOnClickListener(secondClickListener);
            this.secondTab.setOnClickListener(firstClickListener);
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
        // Keeps the banner in step, since hasPendingBindings also asks the banner.
        bannerAd.invalidateAll();
        requestRebind();
    }

    /**************************************** variable *********************************************/

    @Override
    public void setActivity(PermissionActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 1 (value 2) only makes hasPendingBindings return true until the next pass;
            // executeBindings does not test it.
            dirtyFlags |= (0x1L << 1);
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

}
