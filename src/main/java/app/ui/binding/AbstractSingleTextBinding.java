package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Base for a layout with a single title text.
 */
public abstract class AbstractSingleTextBinding extends androidx.databinding.ViewDataBinding {

    public final TextView titleText;

    public AbstractSingleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView titleText) {
        // Uses literal 0 instead of a layoutVersion field; the effect is the same, no observed
        // fields.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
    }
}
