/*
 * Binds a layout with no variables: eight id'd views fill slots 1 to 8 of a nine-slot array, seven
 * of them go to the base class, and construction schedules one rebind that only clears
 * mDirtyFlags.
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

public final class ItemDetailBindingImpl extends ItemDetailBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        // Slot 0 is the root; the slot numbers, not the order of these lines, decide where each
        // view ends up in the constructor below.
        sViewsWithIds.put(2131297145, 1);
        sViewsWithIds.put(2131297151, 2);
        sViewsWithIds.put(2131297957, 3);
        sViewsWithIds.put(2131297918, 4);
        sViewsWithIds.put(2131297917, 5);
        sViewsWithIds.put(2131297905, 6);
        sViewsWithIds.put(2131298142, 7);
        sViewsWithIds.put(2131298143, 8);
    }

    public ItemDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ItemDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameters run thumbnail, subtitle, date, title, price, actionList, tagList and
        // take slots 1, 6, 5, 4, 3, 7 and 8; the text slots run backwards, so a swap here
        // mislabels views without a compile error.
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (RecyclerView) bindings[7], (RecyclerView) bindings[8]);
        ImageView secondImage = (ImageView) bindings[2];
        // Marks everything dirty before the first rebind. invalidateAll() then narrows this to the single bit.
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Must run after setRootTag(root), so the rebind it requests sees a fully attached binding.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock the writers hold, so the 64-bit flag is seen whole.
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
        // Zero local fields were declared, so nothing observed can change.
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
