/*
 * Abstract one-text binding: a subclass hands in the view it maps, which is kept as titleText and
 * also returned by getTextviewAbout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class AbstractSingleTextBinding extends androidx.databinding.ViewDataBinding {

    public final TextView titleText;

    public AbstractSingleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView titleText) {
        // Zero observable local fields in the base binding.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
    }

    /** The text as the about section's readers name it (layout_app_de_split_revo_about). */
    public TextView getTextviewAbout() {
        return titleText;
    }
}
