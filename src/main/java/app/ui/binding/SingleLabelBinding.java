package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding with a single label view and no observed fields.
 */
public abstract class SingleLabelBinding extends ViewDataBinding {
    public final TextView labelView;

    public SingleLabelBinding(final DataBindingComponent bindingComponent, final View view, final TextView labelView) {
        super(bindingComponent, view, 0);
        this.labelView = labelView;
    }
}
