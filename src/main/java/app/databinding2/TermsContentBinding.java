/*
 * Binds the terms screen and routes taps on its three views to the activity. mapBindings resolves
 * four slots with no id table, and the constructor creates one PositionClickListener per view,
 * each with its own number. invalidateAll sets bit 0x2, so the next executeBindings attaches all
 * three listeners. A tap reaches onItemClick, which passes the tapped view to the activity's
 * onClick when an activity is set.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.ui.click.PositionClickListener;
import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.ui.TeamAndConditionActivity;
import com.security.phonesecuritymaster.widget.DButton;
import com.security.phonesecuritymaster.widget.DTextView;

public class TermsContentBinding extends TermsBinding implements PositionClickListener.ItemClickCallback {

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    private final View.OnClickListener termsClickCallback;
    private final View.OnClickListener privacyClickCallback;
    private final View.OnClickListener acceptClickCallback;

    public TermsContentBinding(DataBindingComponent bindingComponent, View _root) {
        // No id table is passed, so all four slots, the root and the three views, are found
        // through the layout's binding markers alone.
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 4, null, null));
    }

    // Receives the views already resolved by mapBindings.
    private TermsContentBinding(DataBindingComponent bindingComponent, View _root, Object[] objects) {
        super(bindingComponent, _root, 0, (DButton) objects[3], (DTextView) objects[2], (DTextView) objects[1]);
        this.acceptButton.setTag(null);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        this.termsText.setTag(null);
        this.privacyText.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        // Numbers 2, 1 and 3 go with the terms text, privacy text and accept button; onItemClick
        // switches on the same numbers.
        this.termsClickCallback = new PositionClickListener(this, 2);
        this.privacyClickCallback = new PositionClickListener(this, 1);
        this.acceptClickCallback = new PositionClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only a full invalidate sets 0x2, while setActivity sets 0x1, so setting the activity
        // leaves the listeners in place and they read the new activity at tap time.
        if ((flags & 0x2L) != 0) {
            this.acceptButton.setOnClickListener(this.acceptClickCallback);
            this.termsText.setOnClickListener(this.termsClickCallback);
            this.privacyText.setOnClickListener(this.privacyClickCallback);
        }
    }

    @Override
    public void setActivity(TeamAndConditionActivity _activity) {
        this.activity = _activity;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        boolean activityNotNull = this.activity != null;
        // Every case makes the same call, so the activity tells the sources apart by the view
        // argument; positions other than 1 to 3 fall through with no action.
        switch (position) {
            case 1:
                if (activityNotNull) {
                    this.activity.onClick(view);
                }
                break;
            case 2:
                if (activityNotNull) {
                    this.activity.onClick(view);
                }
                break;
            case 3:
                if (activityNotNull) {
                    this.activity.onClick(view);
                }
                break;
        }
    }
}
