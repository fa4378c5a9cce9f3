/*
 * Binds a layout with no variables: eight id'd views fill slots 1 to 8 of a nine-slot array, six
 * go to the base class, and construction schedules one rebind that only clears mDirtyFlags.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemSummaryBindingImpl extends ItemSummaryBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        // Slots 1 to 4 use the same ids as ItemDetailBindingImpl; slot 5 here takes another id and
        // the rest shift up by one, so indexes cannot be copied between the two.
        sViewsWithIds.put(2131297145, 1);
        sViewsWithIds.put(2131297151, 2);
        sViewsWithIds.put(2131297957, 3);
        sViewsWithIds.put(2131297918, 4);
        sViewsWithIds.put(2131296928, 5);
        sViewsWithIds.put(2131297917, 6);
        sViewsWithIds.put(2131297905, 7);
        sViewsWithIds.put(2131298142, 8);
    }

    public ItemSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ItemSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters run thumbnail, subtitle, date, title, price, tagList and take slots 1, 7, 6,
        // 4, 3 and 8; slots 2 and 5 are not passed to the base.
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[3], (RecyclerView) bindings[8]);
        View divider = (View) bindings[5];
        ImageView secondImage = (ImageView) bindings[2];
        // Start fully dirty. The invalidateAll() call below collapses this to the single bit.
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Must follow setRootTag(root), so the rebind it requests applies to an attached binding.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Locked like the writers, so the flag reads whole; true until executeBindings runs.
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
        // Zero local fields were declared to the base, so nothing is observed.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
