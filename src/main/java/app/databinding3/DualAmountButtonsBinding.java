/*
 * Abstract binding for a layout with one button and two included bindings of type
 * ItemSummaryBinding, all kept as final fields. The static bind wraps an existing view of
 * item_home_utility_available_amount with the default component and casts the result.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class DualAmountButtonsBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG;
    public final AppCompatButton primaryButton;
    public final ItemSummaryBinding firstAmount;
    public final ItemSummaryBinding secondAmount;

    static {
        DEFAULT_FLAG = 0;
    }

    public DualAmountButtonsBinding(DataBindingComponent bindingComponent, View root
        , AppCompatButton primaryButton
        , ItemSummaryBinding firstAmount
        , ItemSummaryBinding secondAmount
        ) {
        // Unlike the other bindings here, passes 2 as the number of observable field slots.
        super(bindingComponent, root, 2);
        this.primaryButton = primaryButton;
        this.firstAmount = firstAmount;
        this.secondAmount = secondAmount;
    }

    public static DualAmountButtonsBinding bind(View view) {
        return (DualAmountButtonsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_utility_available_amount);
    }
}
