/*
 * Abstract binding that exposes a button and the constraint layout around it, passing the bound
 * root view and both widgets up to the data-binding base class.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonConstraintBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final ConstraintLayout contentLayout;

    public ButtonConstraintBinding(DataBindingComponent bindingComponent, View view, AppCompatButton appCompatButton, ConstraintLayout constraintLayout) {
        // The 0 registers no observable fields, so no data change in this layout can trigger a
        // rebind.
        super(bindingComponent, view, 0);
        this.actionButton = appCompatButton;
        this.contentLayout = constraintLayout;
    }
}
