/*
 * Binds a card layout with no variables and no exposed views: four id'd views fill slots 1 to 4 of
 * a five-slot array, slot 0 holds the CardView root, and construction schedules one rebind that
 * only clears mDirtyFlags.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CardItemBindingImpl extends CardItemBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(2131297957, 1);
        sViewsWithIds.put(2131298002, 2);
        sViewsWithIds.put(2131296928, 3);
        sViewsWithIds.put(2131297824, 4);
    }

    public CardItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so this binding observes nothing.
        super(bindingComponent, root, 0);
        View divider = (View) bindings[3];
        TextView detailText = (TextView) bindings[4];
        TextView titleText = (TextView) bindings[1];
        TextView subtitleText = (TextView) bindings[2];
        // Start fully dirty. The invalidateAll() call reduces this to the single bit.
        this.mDirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        // Must follow setRootTag(root), so the rebind request applies to an attached binding.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock as the writes, so the 64-bit value is never seen
            // half-written.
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
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Worked through: the constructor sets -1, this sets 1, and the scheduled executeBindings
        // sets 0, after which hasPendingBindings is false.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
