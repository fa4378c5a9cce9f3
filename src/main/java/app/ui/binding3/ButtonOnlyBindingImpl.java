/*
 * Binds a layout with no variables and a single id'd view: the root fills slot 0, the button slot
 * 1, and construction schedules a rebind that only resets mDirtyFlags.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ButtonOnlyBindingImpl extends ButtonOnlyBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(2131296685, 1);
    }

    public ButtonOnlyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ButtonOnlyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] must be an AppCompatButton or the cast throws ClassCastException; if the id
        // is absent, null reaches the base field.
        super(bindingComponent, root, (AppCompatButton) bindings[1]);
        // Start fully dirty. The invalidateAll() call narrows this to one bit.
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Must come after setRootTag(root), so the rebind applies to an attached binding.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Locked like the writers so the long is read whole; the value is 1 after construction
            // and 0 after executeBindings.
            return this.mDirtyFlags != 0;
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
            this.mDirtyFlags = 1L;
        }
        // Scheduling happens after the lock is released; the rebind later calls executeBindings,
        // which sets the flags back to 0.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
