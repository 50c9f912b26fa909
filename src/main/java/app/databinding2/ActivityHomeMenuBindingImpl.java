/*
 * Binds the home menu layout. Each of the seven tool rows, lvTool1 to lvTool7, gets its own click
 * listener, and every click is forwarded to the ToolsFragment set as the handler. All eight views
 * (the ScrollView root at slot 0 and the rows at 1 to 7) are found without any id or include
 * table. The constructor builds one PositionClickListener per row, with ids 1 to 7 matching the
 * row numbers, and a full rebind attaches them. setHandler only stores the fragment and marks bit
 * 0x1. Clicks read the handler field when they happen, so no listener needs replacing when the
 * handler changes.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.R;

import app.ui.click.PositionClickListener;
import app.ui.fragments.ToolsFragment;

public class ActivityHomeMenuBindingImpl extends ActivityHomeMenuBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Slot 0 of the mapping, the root of the layout.
     */
    private final android.widget.ScrollView scrollRoot;
    /**
     * Each listener's id, given in the constructor, equals the number of the row it is attached
     * to; for example, mCallback5 has id 5 and goes on lvTool5.
     */
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
    // 0x1 = handler changed, 0x2 = full rebind (attaches the click listeners)
    private long mDirtyFlags = -1L;

    public ActivityHomeMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Both tables are null because no layout is included and no view is looked up by id alone.
        // The 8 covers slots 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }
    private ActivityHomeMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers appear shuffled because the arguments follow the base constructor's
        // parameter order. The local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[3]
            );
        // Each row's marker tag is cleared once the view is captured, leaving its tag free.
        this.lvTool4.setTag(null);
        this.lvTool1.setTag(null);
        this.lvTool6.setTag(null);
        this.lvTool7.setTag(null);
        this.lvTool2.setTag(null);
        this.lvTool5.setTag(null);
        this.lvTool3.setTag(null);
        // Cast to ScrollView, so the layout root must stay a ScrollView.
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Each listener gets this binding as its callback and a distinct id from 1 to 7, matching
        // the cases that onItemClick switches on.
        mCallback5 = new PositionClickListener(this, 5);
        mCallback6 = new PositionClickListener(this, 6);
        mCallback7 = new PositionClickListener(this, 7);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback2 = new PositionClickListener(this, 2);
        // Called last, once all seven listeners exist, because the full rebind it schedules
        // attaches every one of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full rebind and replaces the initial -1.
            mDirtyFlags = 0x2L;
        }
        // This layout has no included banner, so only this binding is scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work comes only from this binding's own flags.
        return false;
    }

    @Override
    public void setHandler(ToolsFragment Handler) {
        // Clicks read this field directly, so a new handler applies to the next click even before
        // rebinding.
        this.handler = Handler;
        synchronized(this) {
            // OR-ing keeps a full rebind that is already pending, so 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's registered observers that bindable property 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copied and cleared in one locked step so that bits set during the pass remain for
            // the next pass.
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches the listeners, and a handler change alone (0x1) leaves them
        // in place. For example, 0x3 attaches them and 0x1 does not.
        if ((dirtyFlags & 0x2L) != 0) {
                // The listeners are attached in field order, but each row always receives the
                // listener with its own number.
                this.lvTool4.setOnClickListener(mCallback4);
                this.lvTool1.setOnClickListener(mCallback1);
                this.lvTool6.setOnClickListener(mCallback6);
                this.lvTool7.setOnClickListener(mCallback7);
                this.lvTool2.setOnClickListener(mCallback2);
                this.lvTool5.setOnClickListener(mCallback5);
                this.lvTool3.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        boolean handlerJavaLangObjectNull = false;
        // Read once so every case below checks and calls the same handler.
        ToolsFragment handler = this.handler;



        // All seven cases do the same thing, so the handler tells rows apart only by the clicked
        // view it receives. A sourceId outside 1 to 7 matches no case and the click is ignored.
        switch(sourceId) {
            case 5: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // When the handler is null, clicks on every row are ignored.
                    handler.onToolClicked(callbackArg_0);
                }
                break;
            }
            case 6: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onToolClicked(callbackArg_0);
                }
                break;
            }
            case 7: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onToolClicked(callbackArg_0);
                }
                break;
            }
            case 3: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onToolClicked(callbackArg_0);
                }
                break;
            }
            case 1: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onToolClicked(callbackArg_0);
                }
                break;
            }
            case 4: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onToolClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onToolClicked(callbackArg_0);
                }
                break;
            }
        }
    }
}
