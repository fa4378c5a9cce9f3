/*
 * Holds the single TextView of a label layout, which is stored after ViewDataBinding has been
 * built with a local field count of 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LabelBindingBase extends ViewDataBinding {

    @SuppressWarnings("WeakerAccess")
    @NonNull public final TextView labelText;

    @SuppressWarnings("WeakerAccess")
    public LabelBindingBase(
        final DataBindingComponent bindingComponent,
        final View root,
        final TextView labelText
    ) {
        // The literal 0 is the local field count, so no observable fields are tracked.
        super(bindingComponent, root, 0);
        // components
        this.labelText = labelText;
    }
}
