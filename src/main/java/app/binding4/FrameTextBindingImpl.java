/*
 * Concrete binding over a FrameLayout root, built on BindingBase rather than on a typed abstract
 * binding. mapBindings fills two slots, the root and one id-mapped view. With no variables, the
 * binding keeps only a dirty flag that invalidateAll raises and executeBindings clears.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import app.binding2.BindingBase;

public final class FrameTextBindingImpl extends BindingBase {
    /**
     * One entry: the listed view id goes to slot 1, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 and stays nonzero until executeBindings resets it.
     */
    public long mDirtyFlags = -1;

    public FrameTextBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private FrameTextBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Schedules the first rebind after the root tag is set, so the rebind finds a complete
        // binding.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131298002, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
