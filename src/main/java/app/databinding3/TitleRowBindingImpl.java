/*
 * Binding on BindingBase for a row layout. mapBindings fills four slots, and the constructor reads
 * only the root ConstraintLayout at slot 0 and passes no views to the superclass. The dirty flag
 * is the whole binding state: set by invalidateAll, tested by hasPendingBindings and cleared by
 * executeBindings.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.BindingBase;

public final class TitleRowBindingImpl extends BindingBase  {


    /**
     * Keys map to slots 1 to 3; slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(2131296854, 1);
        viewIdMap.put(2131297278, 2);
        viewIdMap.put(2131297277, 3);
    }
    public long mDirtyFlags = -1;

    public TitleRowBindingImpl(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }
    private TitleRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes only the tracked-field count 0.
        super(bindingComponent, root, 0);

        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // Sets the flag to 0x1 and schedules the first pass.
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
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the flag without writing to any view, since no values are bound.
            mDirtyFlags =0L;
        }
    }
}
