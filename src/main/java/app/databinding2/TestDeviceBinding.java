/*
 * Binds the device-test screen: twelve clickable LinearLayout rows, nineteen ImageViews, an
 * included banner and the root are collected from the inflated tree and passed to
 * AbstractTestDeviceBinding. Each row has its own PositionClickListener carrying a number from 1
 * to 12, and onItemClick handles those numbers by forwarding the clicked view to the current
 * TestDeviceMain. The listeners are attached only in an executeBindings pass that sees flag 0x4,
 * which invalidateAll sets. setTestDeviceMain only swaps the target, and the target is read again
 * at each click.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.click.PositionClickListener;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.ui.TestDeviceMain;

public class TestDeviceBinding extends AbstractTestDeviceBinding implements PositionClickListener.ItemClickCallback  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes =
                new IncludedLayouts(33);
        // The banner include is a direct child of the root and its binding goes into slot 13.
        sIncludes.setIncludes(0,
                new String[] {"banner_ad_layout"},
                new int[] {13},
                new int[] {R.layout.banner_ad_layout});
        // Each put maps a view id to its slot; a listed id that is absent from the layout leaves
        // its slot null.
        sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(R.id.imgDisplayTest, 14);
        sViewsWithIds.put(R.id.imgFlashlightTest, 15);
        sViewsWithIds.put(R.id.imgLoudSpeakerTest, 16);
        sViewsWithIds.put(R.id.imgTouchScreenIcon, 17);
        sViewsWithIds.put(R.id.imgTouchScreenTest, 18);
        sViewsWithIds.put(R.id.imgEarSpeakerIcon, 19);
        sViewsWithIds.put(R.id.imgEarSpeakerTest, 20);
        sViewsWithIds.put(R.id.imgEarProximityIcon, 21);
        sViewsWithIds.put(R.id.imgEarProximityTest, 22);
        sViewsWithIds.put(R.id.imgLightSensorIcon, 23);
        sViewsWithIds.put(R.id.imgLightSensorTest, 24);
        sViewsWithIds.put(R.id.imgVibrationIcon, 25);
        sViewsWithIds.put(R.id.imgVibrationTest, 26);
        sViewsWithIds.put(R.id.imgBluetoothIcon, 27);
        sViewsWithIds.put(R.id.imgBluetoothTest, 28);
        sViewsWithIds.put(R.id.imgFingerprintTest, 29);
        sViewsWithIds.put(R.id.imgVolumeUpIcon, 30);
        sViewsWithIds.put(R.id.imgVolumeUpTest, 31);
        sViewsWithIds.put(R.id.imgVolumeDownTest, 32);
    }
    // views
    private final LinearLayout rootLayout;
    // listeners
    private final View.OnClickListener clickListener11;
    /**
     * One listener per row; the number in each name is the id the listener carries, and
     * executeBindings attaches each one to the row with the same number.
     */
    private final View.OnClickListener clickListener9;
    private final View.OnClickListener clickListener7;
    private final View.OnClickListener clickListener6;
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener12;
    private final View.OnClickListener clickListener10;
    private final View.OnClickListener clickListener5;
    private final View.OnClickListener clickListener8;
    private final View.OnClickListener clickListener4;
    private final View.OnClickListener clickListener2;
    /**
     * All bits set at first; the constructor's invalidateAll replaces it with 4, the bit that
     * attaches the listeners.
     */
    private long mDirtyFlags = -1L;

    public TestDeviceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 must stay one above the highest slot, 32; adding a row or image means raising it and
        // registering the slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    // bindings[0] is the root layout; the other slots follow the indexes registered above
    private TestDeviceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observed-field slot in the base class. The images, the banner and the
        // rows follow the superclass's parameter order, not slot order.
        super(bindingComponent, root, 1
                , (ImageView) bindings[27]
                , (ImageView) bindings[28]
                , (ImageView) bindings[14]
                , (ImageView) bindings[21]
                , (ImageView) bindings[22]
                , (ImageView) bindings[19]
                , (ImageView) bindings[20]
                , (ImageView) bindings[29]
                , (ImageView) bindings[15]
                , (ImageView) bindings[23]
                , (ImageView) bindings[24]
                , (ImageView) bindings[16]
                , (ImageView) bindings[17]
                , (ImageView) bindings[18]
                , (ImageView) bindings[25]
                , (ImageView) bindings[26]
                , (ImageView) bindings[32]
                , (ImageView) bindings[30]
                , (ImageView) bindings[31]
                , (BannerAdBinding) bindings[13]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[11]
                );
        // Clears the binding tags through which the twelve rows were found during mapping.
        this.row9.setTag(null);
        this.row1.setTag(null);
        this.row6.setTag(null);
        this.row5.setTag(null);
        this.row10.setTag(null);
        this.row2.setTag(null);
        this.row7.setTag(null);
        this.row3.setTag(null);
        this.row4.setTag(null);
        this.row8.setTag(null);
        this.row12.setTag(null);
        this.row11.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // All twelve listeners are built before invalidateAll, so the first pass finds every final
        // field assigned.
        clickListener11 = new PositionClickListener(this, 11);
        clickListener9 = new PositionClickListener(this, 9);
        clickListener7 = new PositionClickListener(this, 7);
        clickListener6 = new PositionClickListener(this, 6);
        clickListener3 = new PositionClickListener(this, 3);
        clickListener1 = new PositionClickListener(this, 1);
        clickListener12 = new PositionClickListener(this, 12);
        clickListener10 = new PositionClickListener(this, 10);
        clickListener5 = new PositionClickListener(this, 5);
        clickListener8 = new PositionClickListener(this, 8);
        clickListener4 = new PositionClickListener(this, 4);
        clickListener2 = new PositionClickListener(this, 2);
        // Called last so the pass it schedules sees the rows, the root and the listeners in place.
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because the banner guards its own flags; its pending work keeps
        // this binding pending.
        if (bannerAdLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than OR-ing, so any 0x2 bit is dropped; executeBindings never reads
            // 0x2.
            mDirtyFlags = 4;
        }
        // Invalidates the banner too so the next pass rebinds it fully.
        bannerAdLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Stores the handler that row clicks forward to; passing null makes every row click do
     * nothing.
     */
    public void setTestDeviceMain(@Nullable TestDeviceMain testDeviceMain) {
        this.testDeviceMain = testDeviceMain;
        synchronized(this) {
            // Example: after invalidateAll the flags are 4, this makes them 6, and executeBindings
            // sees 6 & 4 = 4 and attaches the listeners. Called alone after a pass, the flags
            // become 2 and 2 & 4 = 0, so the attached listeners stay and simply read the new value
            // on the next click.
            mDirtyFlags |= 0x2L;
        }
        // Reports property id 1 to any registered property-change callbacks.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Every case does the same thing: read the field once, check for null and forward the view. A
     * number outside 1 to 12 matches no case and the click is dropped. To give one row its own
     * behaviour, change only that row's case.
     */
    @Override
    public final void onItemClick(int sourceViewId, View view) {
        switch(sourceViewId) {
            case 11: {
                // Copies the field to a local so the null check and the call use the same
                // reference even if setTestDeviceMain replaces it in between.
                TestDeviceMain androidViewViewOnClickListenerTestDeviceMain = testDeviceMain;
                boolean androidViewViewOnClickListenerTestDeviceMainJavaLangObjectNull = false;
                androidViewViewOnClickListenerTestDeviceMainJavaLangObjectNull = (androidViewViewOnClickListenerTestDeviceMain) != (null);
                // With no TestDeviceMain set, the click is ignored rather than throwing.
                if (androidViewViewOnClickListenerTestDeviceMainJavaLangObjectNull) {
                    // Passes the clicked row view on, so the handler can tell the rows apart by
                    // the view.
                    androidViewViewOnClickListenerTestDeviceMain.onClick(view);
                }
                break;
            }
            case 9: {
                TestDeviceMain androidViewViewOnClickListenerTestDeviceMain = testDeviceMain;
                boolean androidViewViewOnClickListenerTestDeviceMainJavaLangObjectNull = false;
                androidViewViewOnClickListenerTestDeviceMainJavaLangObjectNull = (androidViewViewOnClickListenerTestDeviceMain) != (null);
                if (androidViewViewOnClickListenerTestDeviceMainJavaLangObjectNull) {
                    androidViewViewOnClickListenerTestDeviceMain.onClick(view);
                }
                break;
            }
            case 7: {
                TestDeviceMain androidViewViewOnClickListenerTestDeviceMain = testDeviceMain;
                boolean androidViewViewOnClickListenerTestDeviceMainJavaLangObjectNull = false;
                androidViewViewOnClickListenerTestDeviceMainJavaLangObjectNull = (androidViewViewOnClickListenerTestDeviceMain) != (null);
                if (androidViewViewOnClickListenerTestDeviceMainJavaLangObjectNull) {
                    androidViewViewOnClickListenerTestDeviceMain.onClick(view);
                }
                break;
            }
            case 6: {
                TestDeviceMain androidViewViewOnClickListenerTestDeviceMain = testDeviceMain;
                boolean androidViewViewOnClickListenerTestDeviceMainJavaLangObjectNull = false;
                androidViewViewOnClickListenerTestDeviceMainJavaLangObjectNull = (androidViewViewOnClickListenerTestDeviceMain) != (null);
                if (androidViewViewOnClickListenerTestDeviceMainJavaLangObjectNull) {
                    androidViewViewOnClickListenerTestDeviceMain.onClick(view);
                }
                break;
            }
            case 3: {
                TestDeviceMain androidViewViewOnClickListenerTestDeviceMain = testDeviceMain;
                boolean androidViewViewOnClickListenerTestDeviceMainJavaLangObjectNull = false;
                androidViewViewOnClickListenerTestDeviceMainJavaLangObjectNull = (androidViewViewOnClickListenerTestDeviceMain) != (null);
                if (androidViewViewOnClickListenerTestDeviceMainJavaLangObjectNull) {
                    androidViewViewOnClickListenerTestDeviceMain.onClick(view);
                }
                break;
            }
            // Row 1 follows the same pattern; case order does not matter, since each number
            // matches exactly one case.
            case 1: {
                TestDeviceMain androidViewViewOnClickListenerTestDeviceMain = testDeviceMain;
                boolean androidViewViewOnClickListenerTestDeviceMainJavaLangObjectNull = false;
                androidViewViewOnClickListenerTestDeviceMainJavaLangObjectNull = (androidViewViewOnClickListenerTestDeviceMain) != (null);
                if (androidViewViewOnClickListenerTestDeviceMainJavaLangObjectNull) {
                    androidViewViewOnClickListenerTestDeviceMain.onClick(view);
                }
                break;
            }
            case 12: {
                TestDeviceMain androidViewViewOnClickListenerTestDeviceMain = testDeviceMain;
                boolean androidViewViewOnClickListenerTestDeviceMainJavaLangObjectNull = false;
                androidViewViewOnClickListenerTestDeviceMainJavaLangObjectNull = (androidViewViewOnClickListenerTestDeviceMain) != (null);
                if (androidViewViewOnClickListenerTestDeviceMainJavaLangObjectNull) {
                    androidViewViewOnClickListenerTestDeviceMain.onClick(view);
                }
                break;
            }
            case 10: {
                TestDeviceMain androidViewViewOnClickListenerTestDeviceMain = testDeviceMain;
                boolean androidViewViewOnClickListenerTestDeviceMainJavaLangObjectNull = false;
                androidViewViewOnClickListenerTestDeviceMainJavaLangObjectNull = (androidViewViewOnClickListenerTestDeviceMain) != (null);
                if (androidViewViewOnClickListenerTestDeviceMainJavaLangObjectNull) {
                    androidViewViewOnClickListenerTestDeviceMain.onClick(view);
                }
                break;
            }
            case 5: {
                TestDeviceMain androidViewViewOnClickListenerTestDeviceMain = testDeviceMain;
                boolean androidViewViewOnClickListenerTestDeviceMainJavaLangObjectNull = false;
                androidViewViewOnClickListenerTestDeviceMainJavaLangObjectNull = (androidViewViewOnClickListenerTestDeviceMain) != (null);
                if (androidViewViewOnClickListenerTestDeviceMainJavaLangObjectNull) {
                    androidViewViewOnClickListenerTestDeviceMain.onClick(view);
                }
                break;
            }
            case 8: {
                TestDeviceMain androidViewViewOnClickListenerTestDeviceMain = testDeviceMain;
                boolean androidViewViewOnClickListenerTestDeviceMainJavaLangObjectNull = false;
                androidViewViewOnClickListenerTestDeviceMainJavaLangObjectNull = (androidViewViewOnClickListenerTestDeviceMain) != (null);
                if (androidViewViewOnClickListenerTestDeviceMainJavaLangObjectNull) {
                    androidViewViewOnClickListenerTestDeviceMain.onClick(view);
                }
                break;
            }
            case 4: {
                TestDeviceMain androidViewViewOnClickListenerTestDeviceMain = testDeviceMain;
                boolean androidViewViewOnClickListenerTestDeviceMainJavaLangObjectNull = false;
                androidViewViewOnClickListenerTestDeviceMainJavaLangObjectNull = (androidViewViewOnClickListenerTestDeviceMain) != (null);
                if (androidViewViewOnClickListenerTestDeviceMainJavaLangObjectNull) {
                    androidViewViewOnClickListenerTestDeviceMain.onClick(view);
                }
                break;
            }
            case 2: {
                TestDeviceMain androidViewViewOnClickListenerTestDeviceMain = testDeviceMain;
                boolean androidViewViewOnClickListenerTestDeviceMainJavaLangObjectNull = false;
                androidViewViewOnClickListenerTestDeviceMainJavaLangObjectNull = (androidViewViewOnClickListenerTestDeviceMain) != (null);
                if (androidViewViewOnClickListenerTestDeviceMainJavaLangObjectNull) {
                    androidViewViewOnClickListenerTestDeviceMain.onClick(view);
                }
                break;
            }
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear happen under one lock, so a setter running during the pass raises
            // bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }

        // flag 0x4 is set by invalidateAll: attach the row click listeners
        if ((dirtyFlags & 0x4L) != 0) {
            // Each row receives the listener built with its own number, so a click on row9 reports
            // 9; pairing a row with a different listener would route its clicks to that other
            // case.
            this.row9.setOnClickListener(clickListener9);
            this.row1.setOnClickListener(clickListener1);
            this.row6.setOnClickListener(clickListener6);
            this.row5.setOnClickListener(clickListener5);
            this.row10.setOnClickListener(clickListener10);
            this.row2.setOnClickListener(clickListener2);
            this.row7.setOnClickListener(clickListener7);
            this.row3.setOnClickListener(clickListener3);
            this.row4.setOnClickListener(clickListener4);
            this.row8.setOnClickListener(clickListener8);
            this.row12.setOnClickListener(clickListener12);
            this.row11.setOnClickListener(clickListener11);
        }
        // Runs the banner's pending bindings within this pass instead of in a separate frame.
        executeBindingsOn(bannerAdLayout);
    }

}
