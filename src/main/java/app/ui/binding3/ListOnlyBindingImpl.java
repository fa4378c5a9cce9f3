/*
 * Binds a layout with no variables: two id'd views fill slots 1 and 2 of a three-slot array, the
 * RecyclerView in slot 2 goes to the base class, and construction schedules a rebind that only
 * clears mDirtyFlags.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ListOnlyBindingImpl extends ListOnlyBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(2131297957, 1);
        sViewsWithIds.put(2131298143, 2);
    }

    public ListOnlyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ListOnlyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] must be a RecyclerView or the cast throws ClassCastException; a missing id
        // passes null to itemList.
        super(bindingComponent, root, (RecyclerView) bindings[2]);
        TextView titleText = (TextView) bindings[1];
        // Start fully dirty. invalidateAll() reduces this to 1.
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Must follow setRootTag(root), so the requested rebind sees an attached binding.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Same lock as the writers, so the long flag reads whole; true until executeBindings.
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
        // No local fields were declared, so nothing is observed.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Flag trace: -1 at construction, 1 here, 0 after the scheduled rebind.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
