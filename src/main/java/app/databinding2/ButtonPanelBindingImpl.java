/*
 * Binds the settings button panel, which has four row layouts and an included banner and finds no
 * views by id. The constructor builds four click listeners, and executeBindings, run after
 * invalidateAll, attaches one to each row and rebinds the banner. Every tap lands in onItemClick,
 * which forwards the tapped view to the presenter's onOptionClicked whatever number the listener
 * carries, so the presenter tells the rows apart by view. setPresenter only swaps the field and
 * leaves the listeners in place.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.R;

import app.ui.click.PositionClickListener;
import app.ui.fragments.SettingsFragment;

public class ButtonPanelBindingImpl extends ButtonPanelBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    // Click listener
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;
    private final View.OnClickListener fourthClickListener;
    private final View.OnClickListener thirdClickListener;
    private final LinearLayout rootLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"banner_ad_layout"}, new int[]{5}, new int[]{R.layout.banner_ad_layout});
        // With no id map, every bound view in the six slots is found by its tag, and slot 5 holds
        // the banner included in the root.
        sViewsWithIds = null;
    }

    public ButtonPanelBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ButtonPanelBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot mapping is 3 first row, 4 second, 2 third, 1 fourth and 5 banner; the field names
        // do not follow the slot numbers.
        super(bindingComponent, view, 1, (BannerAdBinding)objects[5], (LinearLayout)objects[3], (LinearLayout)objects[4], (LinearLayout)objects[2], (LinearLayout)objects[1]);
        this.mDirtyFlags = -1L;
        this.firstButtonLayout.setTag(null);
        this.secondButtonLayout.setTag(null);
        this.thirdButtonLayout.setTag(null);
        this.fourthButtonLayout.setTag(null);
        this.rootLayout = (LinearLayout)objects[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Listener numbers do not match their names: first is built with 4, second with 2, third
        // with 3 and fourth with 1; executeBindings pairs them to rows by field, not by number.
        this.firstClickListener = new PositionClickListener(this, 4);
        this.secondClickListener = new PositionClickListener(this, 2);
        this.thirdClickListener = new PositionClickListener(this, 3);
        this.fourthClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        // presenter
        SettingsFragment presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull;
        // All four cases do the same thing, and a number outside 1 to 4 falls through with no
        // action.
        switch(position) {
            case 4:
                // presenter
                presenter = this.presenter;
                // presenter != null
                presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                // A null presenter makes the tap a no-op.
                if (presenterJavaLangObjectNull) {




                    presenter.onOptionClicked(view);
                }
                break;
            case 3:
                // presenter
                presenter = this.presenter;
                // presenter != null
                presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onOptionClicked(view);
                }
                break;
            case 2:
                // presenter
                presenter = this.presenter;
                // presenter != null
                presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onOptionClicked(view);
                }
                break;
            case 1:
                // presenter
                presenter = this.presenter;
                // presenter != null
                presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onOptionClicked(view);
                }
                break;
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

            // Traced pairing: the first row gets the listener built with 3, the second row 4, the
            // third row 2 and the fourth row 1. Whichever case runs, onOptionClicked receives the
            // row that was tapped.
            this.firstButtonLayout.setOnClickListener(this.thirdClickListener);
            this.secondButtonLayout.setOnClickListener(this.firstClickListener);
            this.thirdButtonLayout.setOnClickListener(this.secondClickListener);
            this.fourthButtonLayout.setOnClickListener(this.fourthClickListener);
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
        // The banner is invalidated along with this binding, so the next pass refreshes both.
        bannerAd.invalidateAll();
        requestRebind();
    }

    @Override
    public void setPresenter(SettingsFragment presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // Raises bit 0x2; onItemClick reads the presenter field at tap time, so a new
            // presenter takes effect on the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
