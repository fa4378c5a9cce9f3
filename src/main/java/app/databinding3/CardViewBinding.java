/*
 * Holds the one widget reference that the subclass passes up, fixed at construction.
 */
package app.databinding3;

import android.view.View;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the TopStatementBindingImpl binding: the views that it hands over, in the order of its super call.
 */
public abstract class CardViewBinding extends ViewDataBinding {
    public final CardView topStatementWidget;

    public CardViewBinding(DataBindingComponent bindingComponent, View root, CardView topStatementWidget) {
        // Zero local fields: the binding observes nothing, so no field change triggers a rebind.
        super(bindingComponent, root, 0);
        this.topStatementWidget = topStatementWidget;
    }
}
