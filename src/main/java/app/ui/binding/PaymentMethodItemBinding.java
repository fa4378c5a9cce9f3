/*
 * Abstract binding that exposes one TextView as titleText. Subclasses map it from a layout, and
 * bind() wraps an inflated item_bottom_split_select view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class PaymentMethodItemBinding extends ViewDataBinding {

    public final TextView titleText;

    public PaymentMethodItemBinding(DataBindingComponent bindingComponent, View rootView, TextView titleText) {
        super(bindingComponent, rootView, 0);
        this.titleText = titleText;
    }

    public static final int DEFAULT_ID = 0;

    public static PaymentMethodItemBinding bind(View view) {
        // The cast requires that this layout yields a PaymentMethodItemBinding subclass.
        return (PaymentMethodItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_bottom_split_select);
    }
}
