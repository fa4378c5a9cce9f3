/*
 * Binds a LinearLayout-rooted layout with no variables: nine id'd views fill slots 1 to 9 of a
 * ten-slot array, eight go to the base class, and construction schedules a rebind that only clears
 * mDirtyFlags.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ListDetailBindingImpl extends ListDetailBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        // The slot number, not the line order, ties each id to a constructor argument below.
        sViewsWithIds.put(2131296937, 1);
        sViewsWithIds.put(2131297918, 2);
        sViewsWithIds.put(2131297151, 3);
        sViewsWithIds.put(2131297957, 4);
        sViewsWithIds.put(2131297145, 5);
        sViewsWithIds.put(2131297875, 6);
        sViewsWithIds.put(2131297905, 7);
        sViewsWithIds.put(2131298142, 8);
        sViewsWithIds.put(2131296935, 9);
    }

    public ListDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ListDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters run labelDivider, labelIcon, iconView, halfWidth, fullWidth, label,
        // labelTitle, itemList and take slots 9, 1, 5, 6, 7, 2, 4 and 8; only slot 3 is left out.
        super(bindingComponent, root, (View) bindings[9], (View) bindings[1], (ImageView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[4], (RecyclerView) bindings[8]);
        ImageView secondIcon = (ImageView) bindings[3];
        // Start fully dirty. invalidateAll() narrows this to the single bit.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Must follow setRootTag(root), so the rebind request applies to an attached binding.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the writers' lock, so the 64-bit flag is seen whole.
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
        // The base was told there are zero local fields, so nothing observed can report a change.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Flags go -1 at construction, then 1 here, then 0 after executeBindings.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
