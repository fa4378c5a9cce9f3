/*
 * Binds a layout with no variables whose root is a LinearLayout: four id'd views fill slots 1 to 4
 * of a five-slot array, slots 2 to 4 go to the base class, and construction schedules a rebind
 * that only clears mDirtyFlags.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemTitleBindingImpl extends ItemTitleBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(2131296928, 1);
        sViewsWithIds.put(2131297875, 2);
        sViewsWithIds.put(2131297905, 3);
        sViewsWithIds.put(2131298142, 4);
    }

    public ItemTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters run subtitle, title, tagList and take slots 2, 3 and 4; a cast throws
        // ClassCastException if the view at that id has another type.
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[3], (RecyclerView) bindings[4]);
        View divider = (View) bindings[1];
        // Start fully dirty. invalidateAll() narrows this to 1.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Must come after setRootTag(root), so the requested rebind targets an attached binding.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Same lock as the writers, so the 64-bit flag is read whole.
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
        // No local fields, so no change notifications arrive.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Trace: -1 at construction, 1 here, 0 once the scheduled executeBindings runs.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
