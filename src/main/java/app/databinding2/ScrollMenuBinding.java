/*
 * Binds a scrolling menu of eleven feature layouts for BoosterBinding. Each layout gets its own
 * PositionClickListener, numbered 1 to 11, and every one of them ends in the handler's
 * onFeatureClicked with the clicked view. The handler is a BoosterFragment supplied through
 * setHandler and read again on each click, so clicks before it is set, or after it is set to null,
 * do nothing. Listeners are attached in executeBindings only when bit 0x2, set by invalidateAll,
 * is present; there is no included layout, so only this binding's flags matter.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.click.PositionClickListener;
import app.ui.fragments.BoosterFragment;

import com.security.phonesecuritymaster.R;

public class ScrollMenuBinding extends BoosterBinding
        implements PositionClickListener.ItemClickCallback {

    /**
     * This is the root of the hierarchy in slot 0, kept only so its tag can be cleared in the
     * constructor.
     */
    private final android.widget.ScrollView scrollRoot;
    /**
     * There is one listener per feature layout. The number in each name is the position it reports
     * to onItemClick, and it matches the featureLayout it is attached to in executeBindings.
     */
    private final android.view.View.OnClickListener itemClickListener6;
    private final android.view.View.OnClickListener itemClickListener4;
    private final android.view.View.OnClickListener itemClickListener5;
    private final android.view.View.OnClickListener itemClickListener2;
    private final android.view.View.OnClickListener itemClickListener3;
    private final android.view.View.OnClickListener itemClickListener11;
    private final android.view.View.OnClickListener itemClickListener1;
    private final android.view.View.OnClickListener itemClickListener9;
    private final android.view.View.OnClickListener itemClickListener10;
    private final android.view.View.OnClickListener itemClickListener7;
    private final android.view.View.OnClickListener itemClickListener8;

    public ScrollMenuBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots hold the scroll root plus eleven feature layouts. No id map or includes are
        // passed, so none of the slots is located by view id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, null));
    }

    private ScrollMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order the BoosterBinding constructor takes its layouts,
        // which is not slot order. Reordering these casts would hand the wrong view to a field.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[9]
        );
        // Each captured view's tag is cleared once mapBindings is done; the root then holds this
        // binding under R.id.dataBinding.
        this.featureLayout10.setTag(null);
        this.featureLayout7.setTag(null);
        this.featureLayout5.setTag(null);
        this.featureLayout11.setTag(null);
        this.featureLayout6.setTag(null);
        this.featureLayout1.setTag(null);
        this.featureLayout2.setTag(null);
        this.featureLayout8.setTag(null);
        this.featureLayout3.setTag(null);
        this.featureLayout4.setTag(null);
        this.featureLayout9.setTag(null);
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listeners are created once here and reused on every rebind, so reattaching them
        // never allocates.
        itemClickListener6 = new PositionClickListener(this, 6);
        itemClickListener4 = new PositionClickListener(this, 4);
        itemClickListener5 = new PositionClickListener(this, 5);
        itemClickListener2 = new PositionClickListener(this, 2);
        itemClickListener3 = new PositionClickListener(this, 3);
        itemClickListener11 = new PositionClickListener(this, 11);
        itemClickListener1 = new PositionClickListener(this, 1);
        itemClickListener9 = new PositionClickListener(this, 9);
        itemClickListener10 = new PositionClickListener(this, 10);
        itemClickListener7 = new PositionClickListener(this, 7);
        itemClickListener8 = new PositionClickListener(this, 8);
        // The field initializer has already run, so this replaces the all-ones start value with
        // 0x2 and requests the first rebind, which attaches the listeners.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 means a full invalidation. Bit 0x1 from setHandler alone skips this block; the
        // listeners need no change when only the handler changes, since clicks read it at click
        // time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.featureLayout10.setOnClickListener(itemClickListener10);
            this.featureLayout7.setOnClickListener(itemClickListener7);
            this.featureLayout5.setOnClickListener(itemClickListener5);
            this.featureLayout11.setOnClickListener(itemClickListener11);
            this.featureLayout6.setOnClickListener(itemClickListener6);
            this.featureLayout1.setOnClickListener(itemClickListener1);
            this.featureLayout2.setOnClickListener(itemClickListener2);
            this.featureLayout8.setOnClickListener(itemClickListener8);
            this.featureLayout3.setOnClickListener(itemClickListener3);
            this.featureLayout4.setOnClickListener(itemClickListener4);
            this.featureLayout9.setOnClickListener(itemClickListener9);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's flags count, as there is no contained binding to ask.
        synchronized(this) {
            if(mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns the flags rather than or-ing them, so a pending 0x1 bit is dropped;
            // that bit has no effect in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setHandler(BoosterFragment handler) {
        // The handler is stored first, then bit 0x1 is set and property 1 is notified before the
        // rebind is requested.
        this.handler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View v) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        BoosterFragment handler;

        // Each case from 1 to 11 does the same thing: it reads the handler and, if it is non-null,
        // calls onFeatureClicked with the view, which is what tells the features apart. Other
        // positions match no case and are ignored. For example, a click on the layout that holds
        // itemClickListener7 arrives as position 7 and reaches onFeatureClicked(v) with that
        // layout as v.
        switch(position) {
            case 1:
                handler = this.handler;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onFeatureClicked(v);
                }
                break;
            case 2:
                handler = this.handler;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onFeatureClicked(v);
                }
                break;
            case 3:
                handler = this.handler;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onFeatureClicked(v);
                }
                break;
            case 4:
                handler = this.handler;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onFeatureClicked(v);
                }
                break;
            case 5:
                handler = this.handler;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onFeatureClicked(v);
                }
                break;
            case 6:
                handler = this.handler;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onFeatureClicked(v);
                }
                break;
            case 7:
                handler = this.handler;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onFeatureClicked(v);
                }
                break;
            case 8:
                handler = this.handler;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onFeatureClicked(v);
                }
                break;
            case 9:
                handler = this.handler;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onFeatureClicked(v);
                }
                break;
            case 10:
                handler = this.handler;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onFeatureClicked(v);
                }
                break;
            case 11:
                handler = this.handler;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onFeatureClicked(v);
                }
                break;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
