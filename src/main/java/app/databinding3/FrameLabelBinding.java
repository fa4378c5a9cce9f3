/*
 * Binding for a FrameLayout that holds a label. It maps two slots: the TextView in slot 1 goes to
 * LabelBinding, and the FrameLayout root in slot 0 is only untagged. One pass is left pending at
 * construction, and executeBindings clears it by resetting the flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FrameLabelBinding extends LabelBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // The label's id fills slot 1; slot 0 is the root.
        sViewsWithIds.put(2131297893, 1);
    }

    public FrameLabelBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private FrameLabelBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A view in slot 1 that is not a TextView makes this cast throw ClassCastException.
        super(bindingComponent, view, (TextView)bindings[1]);
        // All bits are set until invalidateAll stores 1.
        this.mDirtyFlags = -1L;
        ((FrameLayout)bindings[0]).setTag(null);
        setRootTag(view);
        // Queues the first pass after the root has been tagged.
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
