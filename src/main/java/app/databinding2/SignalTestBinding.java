/*
 * Binds the layout for WifiFragment, where eight clickable LinearLayouts all send taps to the
 * presenter's onToolClick. The constructor maps the inflated view tree into a 14-slot array and
 * passes those views to the FragmentWifiBinding superclass. It then creates one
 * PositionClickListener per layout, numbered 1 to 8, and marks everything dirty. executeBindings
 * later attaches the listeners. onItemClick reads mPresenter at tap time, so setPresenter may be
 * called before or after the first bind. Every state change goes through mDirtyFlags while holding
 * the lock on this binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click.PositionClickListener;
import app.ui.fragments.WifiFragment;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.github.mikephil.charting.charts.LineChart;
import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.widget.DTextView;

public class SignalTestBinding extends FragmentWifiBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Bit set of pending work: 0x2 means the listeners must be attached, and 0x1 means the
     * presenter changed. It starts as all ones, but the constructor's invalidateAll replaces it
     * with 0x2 before any bind runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps view ids to slots in the bindings array, for views that mapBindings finds by id rather
     * than by binding tag. Slots 9 to 13 receive txtSsId, txtDownload, txtUpload, PbSignal and
     * LineChart.
     */
    private static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.txtSsId, 9);
        viewIndexes.put(R.id.txtDownload, 10);
        viewIndexes.put(R.id.txtUpload, 11);
        viewIndexes.put(R.id.PbSignal, 12);
        viewIndexes.put(R.id.LineChart, 13);
    }

    /**
     * Slot 0 of the bindings array, the outer layout; this class uses it only to clear its binding
     * tag.
     */
    private final LinearLayout rootLayout;
    /**
     * One listener per clickable layout. Each carries this binding as its callback plus the number
     * that onItemClick switches on. Listener n goes on layout n in executeBindings; for example,
     * clickListener7 is attached to lvSpeed and its taps arrive as position 7.
     */
    private final View.OnClickListener clickListener7;
    private final View.OnClickListener clickListener5;
    private final View.OnClickListener clickListener6;
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener4;
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener8;

    public SignalTestBinding(DataBindingComponent component, View rootView) {
        // mapBindings walks rootView and fills a 14-element array: slot 0 for the root, slots 1 to
        // 8 for the tagged layouts, and slots 9 to 13 for the id-mapped views in viewIndexes. The
        // null means no other layouts are included.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 14, null, viewIndexes));
    }

    private SignalTestBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked, then the
        // views in the order FragmentWifiBinding expects. That order does not follow slot order
        // (slot 8 comes before slot 6, for example), so any edit must match the superclass
        // parameter list.
        super(component, rootView,
                0, (LineChart) bindings[13],
                (DonutProgress) bindings[12],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[2],
                (DTextView) bindings[10],
                (DTextView) bindings[9],
                (DTextView) bindings[11]);
        // Clears the binding tags that mapBindings read to locate each layout; from here on the
        // views are reached through fields.
        lvIpTools.setTag(null);
        lvRouterInfo.setTag(null);
        lvRouterPassword.setTag(null);
        lvRouterSetting.setTag(null);
        lvSignalMeter.setTag(null);
        lvSpeed.setTag(null);
        lvWhoIs.setTag(null);
        lvWifiMaster.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the binding can be found
        // again from the view.
        rootView.setTag(R.id.dataBinding, this);
        // The listeners are created once and stay final; the dirty flags control only when they
        // are attached.
        clickListener7 = new PositionClickListener(this, 7);
        clickListener5 = new PositionClickListener(this, 5);
        clickListener6 = new PositionClickListener(this, 6);
        clickListener3 = new PositionClickListener(this, 3);
        clickListener4 = new PositionClickListener(this, 4);
        clickListener1 = new PositionClickListener(this, 1);
        clickListener2 = new PositionClickListener(this, 2);
        clickListener8 = new PositionClickListener(this, 8);
        // Sets the 0x2 bit and schedules a rebind, so the first executeBindings attaches all eight
        // listeners.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View v) {
        // All eight positions do the same thing. The tapped View passed to onToolClick is what
        // tells the presenter which tool was chosen.
        switch (position) {
            case 1: {
                // presenter
                WifiFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // Reads mPresenter once into a local, so a concurrent setPresenter(null) between
                // the check and the call cannot cause a NullPointerException. With no presenter
                // set, the tap is dropped.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onToolClick(v);
                }
                break;
            }
            case 2: {
                // presenter
                WifiFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onToolClick(v);
                }
                break;
            }
            case 3: {
                // presenter
                WifiFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onToolClick(v);
                }
                break;
            }
            case 4: {
                // presenter
                WifiFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onToolClick(v);
                }
                break;
            }
            case 5: {
                // presenter
                WifiFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onToolClick(v);
                }
                break;
            }
            case 6: {
                // presenter
                WifiFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onToolClick(v);
                }
                break;
            }
            case 7: {
                // presenter
                WifiFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onToolClick(v);
                }
                break;
            }
            case 8: {
                // presenter
                WifiFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onToolClick(v);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under one lock. A setter running at the same time either
        // lands in this snapshot or leaves its bit for the next pass, so no change is lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches the listeners; a presenter change alone (0x1) needs
        // nothing here, because onItemClick reads mPresenter on each tap. Example: setPresenter
        // right after construction leaves 0x2 | 0x1 = 0x3, and the 0x2 bit runs this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.lvIpTools.setOnClickListener(clickListener8);
            this.lvRouterInfo.setOnClickListener(clickListener6);
            this.lvRouterPassword.setOnClickListener(clickListener5);
            this.lvRouterSetting.setOnClickListener(clickListener4);
            this.lvSignalMeter.setOnClickListener(clickListener3);
            this.lvSpeed.setOnClickListener(clickListener7);
            this.lvWhoIs.setOnClickListener(clickListener1);
            this.lvWifiMaster.setOnClickListener(clickListener2);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit is set, including a lone presenter bit that
        // executeBindings clears without other effect.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because a full invalidation covers every narrower change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public void setPresenter(WifiFragment Presenter) {
        // Writes the field inherited from FragmentWifiBinding; the next tap uses the new value.
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 1 to registered property-changed callbacks, then schedules a rebind
        // through the superclass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
