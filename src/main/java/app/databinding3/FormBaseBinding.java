/*
 * Keeps the seven views of the statement item that its subclass passes up. It can also bind a view
 * of that layout that is already inflated.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

/**
 * Base of the FormBinding binding: the views that it hands over, in the order of its super call.
 */
public abstract class FormBaseBinding extends ViewDataBinding {
    public final AppCompatButton buttonUnknownPayment;
    public final TextView textBuyer;
    public final TextView textDate;
    public final TextView textName;
    public final TextView textPaymentType;
    public final TextView textPaymentTypeDetail;
    public final TextView textPrice;

    public FormBaseBinding(DataBindingComponent bindingComponent, View root, AppCompatButton buttonUnknownPayment, TextView textBuyer, TextView textDate, TextView textName, TextView textPaymentType, TextView textPaymentTypeDetail, TextView textPrice) {
        // Zero local fields: no observable field of this binding can trigger a rebind.
        super(bindingComponent, root, 0);
        this.buttonUnknownPayment = buttonUnknownPayment;
        this.textBuyer = textBuyer;
        this.textDate = textDate;
        this.textName = textName;
        this.textPaymentType = textPaymentType;
        this.textPaymentTypeDetail = textPaymentTypeDetail;
        this.textPrice = textPrice;
    }

    public static FormBaseBinding bind(View view) {
        // Looks up the binding registered for the item_statements layout and builds it with the
        // default component. The result is cast, so the registered class must extend this one, or
        // the cast throws ClassCastException.
        return (FormBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_statements);
    }
}
