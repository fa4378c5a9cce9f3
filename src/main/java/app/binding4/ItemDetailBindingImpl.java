/*
 * Concrete list item binding: mapBindings fills seven slots from the root and an id map. The
 * constructor then hands five text views to ItemDetailBinding in a shuffled order. There are no
 * variables, so the only state is a dirty flag.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ItemDetailBindingImpl extends ItemDetailBinding {
    /**
     * Ids map to slots 1 to 6. For example, a view with id 2131297903 lands in slot 3, which the
     * constructor passes first, so it becomes labelOne.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    public ItemDetailBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private ItemDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 3, 2 and 1 fill labelOne, labelTwo and labelThree in that order; slots 4 and 5
        // fill valueOne and valueTwo.
        super(bindingComponent, view, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Raises the dirty flag last, once every field is set.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131298002, 1);
        sViewsWithIds.put(2131297999, 2);
        sViewsWithIds.put(2131297903, 3);
        sViewsWithIds.put(2131298020, 4);
        sViewsWithIds.put(2131298021, 5);
        sViewsWithIds.put(2131296928, 6);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
