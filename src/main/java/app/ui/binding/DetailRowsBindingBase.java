/*
 * Keeps the six text views of one simulation row, passed in once by the generated subclass, and
 * lets a row that is already inflated be bound through data binding's mapper.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

/**
 * Base of the DetailRowsBinding binding: the views that it hands over, in the order of its super call.
 */
public abstract class DetailRowsBindingBase extends ViewDataBinding {
    public final TextView feeAmount;
    public final TextView paymentAmount;
    public final TextView paymentNumber;
    public final TextView principalAmount;
    public final TextView remainingBalance;
    public final TextView scheduledMonth;

    /**
     * All six are TextViews in alphabetical order, so a subclass that passes them in another order
     * still compiles.
     */
    public DetailRowsBindingBase(DataBindingComponent bindingComponent, View root, TextView feeAmount, TextView paymentAmount, TextView paymentNumber, TextView principalAmount, TextView remainingBalance, TextView scheduledMonth) {
        super(bindingComponent, root, 0);
        this.feeAmount = feeAmount;
        this.paymentAmount = paymentAmount;
        this.paymentNumber = paymentNumber;
        this.principalAmount = principalAmount;
        this.remainingBalance = remainingBalance;
        this.scheduledMonth = scheduledMonth;
    }

    /**
     * Works only on the root of item_revo_all_simulate and returns the mapper's binding for it,
     * cast to this base.
     */
    public static DetailRowsBindingBase bind(View view) {
        return (DetailRowsBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_revo_all_simulate);
    }
}
