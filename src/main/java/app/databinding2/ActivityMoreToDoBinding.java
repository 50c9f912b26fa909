/*
 * Binds a layout of nine clickable rows and an included banner binding, and sends every row click
 * to the host activity. The constructor unpacks the view array from mapBindings into the base-class
 * fields and clears their tags. It then creates one PositionClickListener per row, numbered 1 to 9,
 * and calls invalidateAll(), which sets the dirty mask to 0x4. executeBindings() reads and clears
 * that mask under the instance lock, and attaches the listeners only when bit 0x4 is set.
 * hasPendingBindings() reports pending work from the mask or from the banner binding, and clicks
 * come back through onItemClick carrying the row's number.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.ui.click.PositionClickListener;
import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.ui.MoreToDoActivity;

public class ActivityMoreToDoBinding extends MoreToDoBindingBase implements PositionClickListener.ItemClickCallback {

    /**
     * Sized 11 to match the count passed to mapBindings; the static block ties index 0 to the
     * banner_ad_layout include held in slot 10.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    /**
     * Null, so no id-to-slot table is handed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes.setIncludes(0, new String[]{"banner_ad_layout"}, new int[]{10}, new int[]{R.layout.banner_ad_layout});
    }

    /**
     * Starts at -1, with every bit set, but the constructor's call to invalidateAll() replaces it
     * with 0x4 at once.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final View.OnClickListener callback2;
    private final View.OnClickListener callback1;
    private final View.OnClickListener callback9;
    private final View.OnClickListener callback7;
    private final View.OnClickListener callback8;
    private final View.OnClickListener callback5;
    private final View.OnClickListener callback6;
    private final View.OnClickListener callback3;
    private final View.OnClickListener callback4;

    public ActivityMoreToDoBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings produces the 11-slot array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityMoreToDoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its view type; slot 10 is the banner binding, and slot 0, the root,
        // is kept in this class.
        super(bindingComponent, root, 1, (LinearLayout) bindings[1], (LinearLayout) bindings[2], (BannerAdBinding) bindings[10], (LinearLayout) bindings[6], (LinearLayout) bindings[3], (LinearLayout) bindings[7], (LinearLayout) bindings[8], (LinearLayout) bindings[5], (LinearLayout) bindings[4], (LinearLayout) bindings[9]);

        this.itemOne.setTag(null);
        this.itemTwo.setTag(null);
        this.itemSix.setTag(null);
        this.itemThree.setTag(null);
        this.itemSeven.setTag(null);
        this.itemEight.setTag(null);
        this.itemFive.setTag(null);
        this.itemFour.setTag(null);
        this.itemNine.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);

        // Each listener carries a fixed position from 1 to 9 that onItemClick switches on;
        // executeBindings() puts each one on the matching row, for example callback6 on itemSix.
        this.callback2 = new PositionClickListener(this, 2);
        this.callback1 = new PositionClickListener(this, 1);
        this.callback9 = new PositionClickListener(this, 9);
        this.callback7 = new PositionClickListener(this, 7);
        this.callback8 = new PositionClickListener(this, 8);
        this.callback5 = new PositionClickListener(this, 5);
        this.callback6 = new PositionClickListener(this, 6);
        this.callback3 = new PositionClickListener(this, 3);
        this.callback4 = new PositionClickListener(this, 4);
        // Must run after every callback field is assigned, because the 0x4 mark it sets makes the
        // next executeBindings() attach them.
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int item, View view) {
    	boolean isClicked;
        switch (item) {
                case 1: {

    isClicked = activity == null ? false : true;
    if (isClicked) {
        activity.onClick(view);
    }

                    break;
                }
                case 2: {

    isClicked = activity == null ? false : true;
    if (isClicked) {
        activity.onClick(view);
    }

                    break;
                }
                case 3: {

    isClicked = activity == null ? false : true;
    if (isClicked) {
        activity.onClick(view);
    }

                    break;
                }
                case 4: {

    isClicked = activity == null ? false : true;
    if (isClicked) {
        activity.onClick(view);
    }

                    break;
                }
                case 5: {

    isClicked = activity == null ? false : true;
    if (isClicked) {
        activity.onClick(view);
    }

                    break;
                }
                case 6: {

    isClicked = activity == null ? false : true;
    if (isClicked) {
        activity.onClick(view);
    }

                    break;
                }
                case 7: {

    isClicked = activity == null ? false : true;
    if (isClicked) {
        activity.onClick(view);
    }

                    break;
                }
                case 8: {

    isClicked = activity == null ? false : true;
    if (isClicked) {
        activity.onClick(view);
    }

                    break;
                }
                case 9: {

    isClicked = activity == null ? false : true;
    if (isClicked) {
        activity.onClick(view);
    }

                    break;
                }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and reset together under the lock, so a flag set at the same moment by
        // setActivity is either seen now or kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Example: after construction the mask is 0x4, so the listeners are attached. A later
        // setActivity sets only 0x2, and 0x2 & 0x4 is 0, so the listeners are not set again and
        // stay from the first pass.
        if ((dirtyFlags & 0x4L) != 0) {
            // click listeners are attached only after a full invalidation

            this.itemOne.setOnClickListener(this.callback1);
            this.itemTwo.setOnClickListener(this.callback2);
            this.itemSix.setOnClickListener(this.callback6);
            this.itemThree.setOnClickListener(this.callback3);
            this.itemSeven.setOnClickListener(this.callback7);
            this.itemEight.setOnClickListener(this.callback8);
            this.itemFive.setOnClickListener(this.callback5);
            this.itemFour.setOnClickListener(this.callback4);
            this.itemNine.setOnClickListener(this.callback9);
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
    public void setActivity(MoreToDoActivity activity) {
        this.activity = activity;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
