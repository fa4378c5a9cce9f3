/*
 * Base binding that holds two bindings of an included layout as its first and second statement.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class InvoiceStatementPairBinding extends ViewDataBinding {

    public final ItemContainerBinding firstStatement;
    public final ItemContainerBinding secondStatement;

    public InvoiceStatementPairBinding(DataBindingComponent component, View root,
                                       ItemContainerBinding firstStatement, ItemContainerBinding secondStatement) {
        // Reserves two local observable-field slots in the base ViewDataBinding, unlike the other
        // bases here, which pass zero.
        super(component, root, 2);
        this.firstStatement = firstStatement;
        this.secondStatement = secondStatement;
    }
}
