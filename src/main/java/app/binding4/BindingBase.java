package app.binding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Thin base class that passes its three arguments straight to ViewDataBinding.
 */
public abstract class BindingBase extends ViewDataBinding {

    public BindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
