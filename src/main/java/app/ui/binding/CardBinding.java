/*
 * Keeps references to the layout's views, passed in once by the generated subclass that finds
 * them, so screen code can reach each view through a named public final field. No variables,
 * listeners or update logic live here; ViewDataBinding supplies the rest.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the DetailCardBinding binding (the split revo info screen's accepted layout): the views that
 * it hands over, in the order of its super call, under the names that RenderStateCoroutine reads.
 */
public abstract class CardBinding extends ViewDataBinding {
    public final AppCompatButton buttonServiceDetail;
    public final AppCompatButton buttonSimulateHelp;
    public final ImageView icon;
    /**
     * ConstraintLayout Group: changing its visibility changes that of every view it references, so
     * those views are shown or hidden together.
     */
    public final Group groupSplitTimeSuccess;
    public final TextView textAmountSuccess;
    public final TextView textDesiredChangeAmount;
    public final TextView textNote;
    public final TextView textPaymentMethodSuccess;
    public final TextView textRequestAmount;
    public final TextView textSplitTimeSuccess;
    public final TextView textTargetMonth;
    public final TextView textTotalAmount;
    public final LinearLayout viewContentSuccess;

    /**
     * Eight TextView parameters sit side by side, so a subclass passing two of them in swapped
     * order compiles and shows each text in the other's place.
     */
    public CardBinding(DataBindingComponent bindingComponent, View root, AppCompatButton buttonServiceDetail, AppCompatButton buttonSimulateHelp, ImageView icon, Group groupSplitTimeSuccess, TextView textAmountSuccess, TextView textDesiredChangeAmount, TextView textNote, TextView textPaymentMethodSuccess, TextView textRequestAmount, TextView textSplitTimeSuccess, TextView textTargetMonth, TextView textTotalAmount, LinearLayout viewContentSuccess) {
        // The 0 is ViewDataBinding's local field count, so this binding observes no observable
        // fields or live data.
        super(bindingComponent, root, 0);
        this.buttonServiceDetail = buttonServiceDetail;
        this.buttonSimulateHelp = buttonSimulateHelp;
        this.icon = icon;
        this.groupSplitTimeSuccess = groupSplitTimeSuccess;
        this.textAmountSuccess = textAmountSuccess;
        this.textDesiredChangeAmount = textDesiredChangeAmount;
        this.textNote = textNote;
        this.textPaymentMethodSuccess = textPaymentMethodSuccess;
        this.textRequestAmount = textRequestAmount;
        this.textSplitTimeSuccess = textSplitTimeSuccess;
        this.textTargetMonth = textTargetMonth;
        this.textTotalAmount = textTotalAmount;
        this.viewContentSuccess = viewContentSuccess;
    }
}
