/*
 * Binding built on BindingBase whose constructor scans eight slots but reads only slot 0, a
 * ConstraintLayout root; the superclass receives no view references. setVariable stores nothing
 * and onFieldChange returns false, so the binding state is one dirty flag. invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.BindingBase;

public final class ProfileSummaryBindingImpl extends BindingBase  {


    /**
     * Maps keys to slots 1 to 7 of the 8-slot array.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(2131298002, 1);
        viewIdMap.put(2131297960, 2);
        viewIdMap.put(2131297961, 3);
        viewIdMap.put(2131297968, 4);
        viewIdMap.put(2131297967, 5);
        viewIdMap.put(2131297940, 6);
        viewIdMap.put(2131297196, 7);
    }
    public long mDirtyFlags = -1;

    public ProfileSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }
    private ProfileSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the tracked-field count 0 is passed up; the mapped views stay in the local array.
        super(bindingComponent, root, 0);

        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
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
                // Any nonzero value here counts as pending in hasPendingBindings.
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
            mDirtyFlags =0L;
        }
    }
}
