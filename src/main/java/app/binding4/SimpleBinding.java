/*
 * Passes a component typed as Object, the root and the count of tracked fields straight to
 * ViewDataBinding, for ProgressTextBinding to build on.
 */
package app.binding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBinding extends ViewDataBinding {
    public SimpleBinding(final Object component, final View root, final int requiredFields) {
        super(component, root, requiredFields);
    }
}
