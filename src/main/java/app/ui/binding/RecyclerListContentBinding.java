/*
 * Concrete RecyclerListBinding whose layout has no expressions. Three view slots are mapped, with
 * slot 0 becoming container and slot 2 recyclerView, then the root is tagged and invalidateAll
 * schedules a pass. That pass, executeBindings, only resets the dirty flag to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListContentBinding extends RecyclerListBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Guarded by this object's monitor; after construction it holds 0x1 until the first pass.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298110, 1);
        sViewsWithIds.put(2131298141, 2);
    }

    public RecyclerListContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // An array length of 3 covers the root at slot 0 and slots 1 and 2 listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private RecyclerListContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0], (RecyclerView) bindings[2]);
        // Type-check the view that the base binding keeps no field for.
        View child1 = (View) bindings[1];
        mDirtyFlags = -1;
        // The root is held as container, and its plain tag is reset once mapping is done.
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
