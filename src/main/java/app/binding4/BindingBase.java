package app.binding4;

import android.view.View;

import androidx.databinding.k_2;

/**
 * Thin base class that passes its three arguments straight to k_2.
 */
public abstract class BindingBase extends k_2 {

    public BindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
