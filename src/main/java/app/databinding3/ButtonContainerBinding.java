/*
 * Binding for a single-root layout whose button and label are found by id and stored by
 * ButtonLayoutBinding. The root ConstraintLayout is tagged only so it can be located. Construction
 * maps three slots, untags the root, tags it with this binding and leaves one pass pending. The
 * lock-guarded flag methods then track that pass.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ButtonContainerBinding extends ButtonLayoutBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // The label's id fills slot 1 and the button's id fills slot 2; slot 0 is the root.
        sViewsWithIds.put(2131297846, 1);
        sViewsWithIds.put(2131296700, 2);
    }

    public ButtonContainerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private ButtonContainerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order differs from argument order: slot 2 is the button and slot 1 is the label.
        super(bindingComponent, view, (AppCompatButton) bindings[2], (TextView) bindings[1]);
        // All bits are set until invalidateAll stores 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Returns true for any id and keeps no value.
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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
