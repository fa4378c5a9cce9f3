package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding whose root view is itself the AppCompatButton; no id map is used.
 */
public final class ButtonBinding2 extends ViewDataBinding {
    public final AppCompatButton actionButton;

    public long dirtyFlags;

    public ButtonBinding2(DataBindingComponent bindingComponent, View root) {
        // A single slot with no id map, so index 0 is the root button.
        AppCompatButton appCompatButton = (AppCompatButton) ViewDataBinding.i(root, 1, null, null)[0];
        super(bindingComponent, root, 0);
        actionButton = appCompatButton;
        dirtyFlags = -1;
        // Clears the root button's tag after it has been collected.
        appCompatButton.setTag(null);
        setRootTag(root);
        // Schedules the initial rebind with bit 1 set.
        invalidateAll();
    }

    public static final int defaultFlags = 0;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the pending flag.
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
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
