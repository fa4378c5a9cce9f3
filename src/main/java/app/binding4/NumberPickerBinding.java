/*
 * Typed access to two NumberPicker views, first and second, in a layout built by inflate through
 * DataBindingUtil. A concrete subclass finds both pickers and passes them to the constructor in
 * that order.
 */
package app.binding4;

import android.view.View;
import android.widget.NumberPicker;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class NumberPickerBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final NumberPicker firstPicker;
    public final NumberPicker secondPicker;

    public NumberPickerBinding(DataBindingComponent bindingComponent, View view, NumberPicker numberPicker, NumberPicker numberPicker2) {
        // 0 observable fields, because this binding watches no data.
        super(bindingComponent, view, 0);
        this.firstPicker = numberPicker;
        this.secondPicker = numberPicker2;
    }

    public static NumberPickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_credit_card_expire_year_month_picker, root, attachToRoot);
    }
}
