/*
 * Abstract binding that keeps only the root ConstraintLayout and no observable fields;
 * ScreenLayoutBinding extends it.
 */
package app.databinding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemContainerBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public ItemContainerBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout) {
        // Zero local fields are registered.
        super(bindingComponent, view, 0);
        this.rootLayout = constraintLayout;
    }
}
