/*
 * Declares the views of the terms and conditions screen, an accept button and the terms and
 * privacy texts. It also holds the activity that subclasses receive through setActivity and
 * forward clicks to. The constructor only stores the views it is given.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.ui.TeamAndConditionActivity;
import com.security.phonesecuritymaster.widget.DButton;
import com.security.phonesecuritymaster.widget.DTextView;

public abstract class TermsBinding extends ViewDataBinding {

    public final DButton acceptButton;
    public final DTextView termsText;
    public final DTextView privacyText;
    protected TeamAndConditionActivity activity;

    protected TermsBinding(Object _bindingComponent, View _root, int _localFieldCount, DButton acceptButton, DTextView termsText, DTextView privacyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptButton = acceptButton;
        this.termsText = termsText;
        this.privacyText = privacyText;
    }

    public abstract void setActivity(TeamAndConditionActivity activity);
}
