/*
 * Concrete binding for a row of four TextViews under a LinearLayout root, with no layout
 * variables. The public constructor maps the views by id, and the private one hands them to
 * AbstractTextRowBinding and leaves the binding dirty. executeBindings only clears the dirty flag
 * because there is nothing to bind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class DetailRowBinding extends AbstractTextRowBinding {

    // view id -> slot in the mapped bindings array
    public static final SparseIntArray sparseIndexes;

    static {
        sparseIndexes = new SparseIntArray();
        sparseIndexes.put(2131298040, 1);
        sparseIndexes.put(2131296891, 2);
        sparseIndexes.put(2131296928, 3);
        sparseIndexes.put(2131296554, 4);
        sparseIndexes.put(2131296842, 5);
    }

    public long dirtyFlags = -1;

    public DetailRowBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Six slots: slot 0 is the root and slots 1 to 5 are filled from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sparseIndexes));
    }

    private DetailRowBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Example: the view whose id maps to slot 1 becomes fourthText, and slot 4's becomes
        // firstText.
        super(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root so later lookups of the root find this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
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
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
