/*
 * Binds a layout whose only mapped view is a Space root, with no variables and one dirty flag. The
 * constructor maps one slot, clears the root's tag, attaches the binding and marks it dirty.
 * executeBindings clears the flag, hasPendingBindings reads it, and bind wraps an existing view
 * made from R.layout.item_space.
 */
package app.binding4;

import android.view.View;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public final class SpaceBinding extends ViewDataBinding {

    public static final int NONE;

    public long dirtyFlags;

    static {
        NONE = 0;
    }

    public SpaceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // No id map is passed: with one slot, only the root is found.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);

        // -1 sets every bit, and invalidateAll writes 1 just after, so hasPendingBindings is true
        // until executeBindings runs.
        this.dirtyFlags = -1;

        Space view = (Space) bindings[0];
        view.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and calls requestRebind() after construction.
        invalidateAll();
    }

    // resets the dirty flag
    @Override
    public void executeBindings() {

        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    // true while the dirty flag is set
    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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

    // sets the dirty flag, then calls requestRebind()
    @Override
    public void invalidateAll() {

        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public static SpaceBinding bind(View view) {
        return (SpaceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_space);
    }
}
