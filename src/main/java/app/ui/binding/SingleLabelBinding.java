/*
 * Abstract holder for one label text view, supplied by a subclass such as LabelItemBinding; bind
 * returns the binding of a view already inflated from a fixed item layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class SingleLabelBinding extends ViewDataBinding {
    public final TextView labelView;

    public SingleLabelBinding(final DataBindingComponent bindingComponent, final View view, final TextView labelView) {
        super(bindingComponent, view, 0);
        this.labelView = labelView;
    }

    public static SingleLabelBinding bind(View view) {
        // Throws ClassCastException if the binding for the view is of another type.
        return (SingleLabelBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_raku_pay_change_amount);
    }
}
