/*
 * Abstract binding that exposes two buttons and their root constraint layout, handing the bound
 * view and all three widgets to the data-binding base class.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DualButtonBinding extends ViewDataBinding {
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final ConstraintLayout rootLayout;

    public DualButtonBinding(DataBindingComponent bindingComponent, View view, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, ConstraintLayout constraintLayout) {
        // The 0 registers no observable fields, so this layout has nothing that can trigger change
        // callbacks.
        super(bindingComponent, view, 0);
        this.primaryButton = appCompatButton;
        this.secondaryButton = appCompatButton2;
        this.rootLayout = constraintLayout;
    }
}
