/*
 * Concrete value-items binding. It maps eight slots and keeps four views in fields. Like the
 * statement section, it has a single dirty bit that the parent's forwarded calls set and clear.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SummarySectionBindingImpl extends SummarySectionBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public SummarySectionBindingImpl(DataBindingComponent component, View root) {
        // 8 slots, with the root at 0 and views found by id at 1 to 7; there are no includes.
        this(component, root, mapBindings(component, root, 8, null, sViewsWithIds));
    }

    // bindings holds the layout's views by index
    private SummarySectionBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 7 is the group, 5 the name, 1 the value and 2 the detail label. Slots 3, 4 and 6
        // are found but kept in no field.
        super(component, root, (Group) bindings[7], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[2]);
        // -1 marks everything dirty until invalidateAll, right below, narrows the flag to 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root must be attached before invalidateAll() asks for a rebind.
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

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Clearing is the whole pass. hasPendingBindings stays false until the next
            // invalidateAll.
            this.mDirtyFlags = 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Several ids here also appear in the statement section's table. mapBindings looks them up
        // only within this binding's own root, so the two tables do not collide.
        sparseIntArray.put(2131297921, 1);
        sViewsWithIds.put(2131298020, 2);
        sViewsWithIds.put(2131298018, 3);
        sViewsWithIds.put(2131298023, 4);
        sViewsWithIds.put(2131297867, 5);
        sViewsWithIds.put(2131297866, 6);
        sViewsWithIds.put(2131297060, 7);
    }
}
