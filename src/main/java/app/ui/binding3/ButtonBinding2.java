/*
 * Binds a layout whose only bound view is an AppCompatButton. The constructor finds the button,
 * clears its tag and leaves the binding dirty. executeBindings then clears the dirty flag, which
 * the instance monitor guards, without touching any view.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ButtonBinding2 extends ViewDataBinding {
    public final AppCompatButton actionButton;

    public long dirtyFlags;

    public ButtonBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The one-slot array is built with no id map, so slot 0 is the root itself; that is why
        // the same button later has its tag cleared and is passed to setRootTag.
        AppCompatButton appCompatButton = (AppCompatButton) mapBindings(bindingComponent, root, 1, null, null)[0];

        actionButton = appCompatButton;
        dirtyFlags = -1;
        appCompatButton.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the -1 with 1, so a new instance reports pending bindings until
        // its first executeBindings.
        invalidateAll();
    }

    public static final int defaultFlags = 0;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
