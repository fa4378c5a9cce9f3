/*
 * Abstract base for GuidelineLayoutBinding; it holds no views and forwards its three arguments to
 * ViewDataBinding.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GuideBinding extends ViewDataBinding {
    public GuideBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
