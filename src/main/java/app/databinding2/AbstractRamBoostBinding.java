/*
 * Holds the view references and the activity variable for the RAM-boost screen. A concrete
 * subclass locates the views, passes them to this constructor and implements setActivity to store
 * the activity.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.security.phonesecuritymaster.ui.RamBoostActivity;
import com.security.phonesecuritymaster.widget.DButton;
import com.security.phonesecuritymaster.widget.DTextView;
import com.skyfishjy.library.RippleBackground;

public abstract class AbstractRamBoostBinding extends ViewDataBinding {
    public final RippleBackground rippleBackground;
    public final BannerAdBinding bannerAdLayout;
    public final DButton button;
    public final DTextView freeRamText;
    public final DTextView infoLabelText;
    public final DTextView obtainingRamText;
    public final DTextView ramPercentageText;
    public final DTextView usedRamText;
    /**
     * Null until setActivity is called; the subclass's click handling reads it at click time.
     */
    protected RamBoostActivity activity;

    protected AbstractRamBoostBinding(Object _bindingComponent, View _root, int _localFieldCount
,RippleBackground rippleBackground
            , BannerAdBinding bannerAdLayout
            , DButton button
            , DTextView freeRamText
            , DTextView infoLabelText
            , DTextView obtainingRamText
            , DTextView ramPercentageText
            , DTextView usedRamText
            ) {

        super(_bindingComponent, _root, _localFieldCount);
                this.rippleBackground = rippleBackground;
                this.bannerAdLayout = bannerAdLayout;
        // Makes the included banner a child of this binding so rebind requests it raises go
        // through this one; it must follow the assignment because it reads the field.
        setContainedBinding(this.bannerAdLayout);
                this.button = button;
                this.freeRamText = freeRamText;
                this.infoLabelText = infoLabelText;
                this.obtainingRamText = obtainingRamText;
                this.ramPercentageText = ramPercentageText;
                this.usedRamText = usedRamText;

    }
    public abstract void setActivity(@Nullable RamBoostActivity activity);

}
