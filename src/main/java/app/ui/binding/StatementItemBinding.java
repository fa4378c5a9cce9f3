/*
 * Concrete binding over a ConstraintLayout root with no layout variables. The public constructor
 * maps seven slots by id, and the private one passes an ImageView and three TextViews to
 * ImageTextsBinding. The binding pass only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class StatementItemBinding extends ImageTextsBinding {

    // view id -> slot in the mapped bindings array
    public static final SparseIntArray sparseIndexes;

    static {
        sparseIndexes = new SparseIntArray();
        sparseIndexes.put(2131297137, 1);
        sparseIndexes.put(2131297903, 2);
        sparseIndexes.put(2131297862, 3);
        sparseIndexes.put(2131297960, 4);
        sparseIndexes.put(2131297961, 5);
        sparseIndexes.put(2131296928, 6);
    }

    public long dirtyFlags = -1;

    public StatementItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sparseIndexes));
    }

    private StatementItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 1 is the image, and the texts are passed in slot order 3, 2, 4, so the parent's
        // text parameters do not follow the slot numbers.
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The constructor ends with bit 1 dirty and a pass requested, which clears it.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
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
