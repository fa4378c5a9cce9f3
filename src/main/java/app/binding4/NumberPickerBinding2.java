package app.binding4;

import android.view.View;
import android.widget.NumberPicker;

import androidx.databinding.d_2;
import androidx.databinding.k_2;

/**
 * Base class holding two NumberPickers. Their order is set by the subclass.
 */
public abstract class NumberPickerBinding2 extends k_2 {

    public final NumberPicker firstPicker;

    public final NumberPicker secondPicker;

    public NumberPickerBinding2(d_2 bindingComponent, View root, NumberPicker firstPicker, NumberPicker secondPicker) {
        super(bindingComponent, root, 0);

        this.firstPicker = firstPicker;
        this.secondPicker = secondPicker;
    }
}
