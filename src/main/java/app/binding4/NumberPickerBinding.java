package app.binding4;

import android.view.View;
import android.widget.NumberPicker;

import androidx.databinding.d_2;
import androidx.databinding.k_2;

/**
 * Binding for a layout with two number pickers.
 */
public abstract class NumberPickerBinding extends k_2 {
    public static final int NO_ID = 0;
    public final NumberPicker firstPicker;
    public final NumberPicker secondPicker;

    /**
     * Zero is passed as the observable field count.
     */
    public NumberPickerBinding(d_2 bindingComponent, View view, NumberPicker numberPicker, NumberPicker numberPicker2) {
        super(bindingComponent, view, 0);
        this.firstPicker = numberPicker;
        this.secondPicker = numberPicker2;
    }
}
