/*
 * Binds a layout made of a single LinearLayout with no variables, ids or expressions. Its one
 * dirty flag just marks that a rebind is pending, and executeBindings() clears it without touching
 * any view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SingleLayoutBinding extends ViewDataBinding {

    public SingleLayoutBinding(final DataBindingComponent bindingComponent, final View root) {
        // One slot, the root, with no includes and no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private SingleLayoutBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Zero local fields: nothing is observed for change.
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1, replacing the initial -1, and requests a rebind.
        invalidateAll();
    }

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
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (pendingFlags == 0) {
                return false;
            }
                }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }

    public long pendingFlags = -1L;
}
