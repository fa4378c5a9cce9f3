/*
 * Binding built on BaseLabelBinding that scans its layout into five slots, reads only the root
 * ConstraintLayout at slot 0, and passes no view references up. Because setVariable stores
 * nothing, the rebind cycle only sets, tests and clears the dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ShimmerRowBindingImpl extends BaseLabelBinding  {


    /**
     * Maps keys to slots 1 to 4; slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(2131298121, 1);
        viewIdMap.put(2131298108, 2);
        viewIdMap.put(2131298138, 3);
        viewIdMap.put(2131296928, 4);
    }
    public long mDirtyFlags = -1;

    public ShimmerRowBindingImpl(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    private ShimmerRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the tracked-field count 0 goes to the superclass.
        super(bindingComponent, root, 0);

        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 and schedules a pass, which clears it to 0.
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
        // Requested after the flag is set, so the scheduled pass sees pending work.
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
