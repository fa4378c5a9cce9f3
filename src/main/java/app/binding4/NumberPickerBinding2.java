/*
 * Keeps two NumberPicker references handed in by a subclass as final fields, in the order the
 * subclass passes them, and tells ViewDataBinding there are no observable fields to watch.
 */
package app.binding4;

import android.view.View;
import android.widget.NumberPicker;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class NumberPickerBinding2 extends ViewDataBinding {

    public final NumberPicker firstPicker;

    public final NumberPicker secondPicker;

    public NumberPickerBinding2(DataBindingComponent bindingComponent, View root, NumberPicker firstPicker, NumberPicker secondPicker) {
        super(bindingComponent, root, 0);

        this.firstPicker = firstPicker;
        this.secondPicker = secondPicker;
    }
}
