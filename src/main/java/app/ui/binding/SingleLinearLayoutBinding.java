package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout whose only bound view is its root LinearLayout, with no expressions to
 * evaluate.
 */
public final class SingleLinearLayoutBinding extends ViewDataBinding {

    /**
     * Starts as -1, with every bit set, so hasPendingBindings() reports pending work even before invalidateAll() runs.
     */
    public long dirtyFlags = -1L;

    public SingleLinearLayoutBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // The array has one slot; slot 0 is the root view.
        LinearLayout rootContainer = (LinearLayout) mapBindings(bindingComponent, view, 1, null, null)[0];
        rootContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Marks the single bit as pending before calling requestRebind(), so later hasPendingBindings() calls see work to do.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
