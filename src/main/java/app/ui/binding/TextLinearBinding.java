/*
 * Concrete AbstractSingleTextBinding with a LinearLayout root and no layout variables. It maps
 * five slots by id and passes the view at slot 1 up as titleText. Its binding pass only resets the
 * dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TextLinearBinding extends AbstractSingleTextBinding {

    // view id -> slot in the mapped bindings array
    public static final SparseIntArray viewIndexes;

    static {
        // Slots 1 to 4 are filled from this table and slot 0 is the root; only slot 1 is passed to
        // the parent.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131298036, 1);
        viewIndexes.put(2131298037, 2);
        viewIndexes.put(2131297924, 3);
        viewIndexes.put(2131298038, 4);
    }

    public long dirtyFlags = -1;

    public TextLinearBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndexes));
    }

    private TextLinearBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The view whose id maps to slot 1 becomes titleText, which getTextviewAbout also returns.
        super(bindingComponent, root, (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 1 and asks for the first pass.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Same test as the sibling bindings: pending means any bit is set.
            if(this.dirtyFlags != 0) {
                return true;
            }
            return false;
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
            // Nothing is bound, so the pass writes zero and returns while still holding the lock.
            long dirtyFlags = 0L;
            this.dirtyFlags = dirtyFlags;
            return;
        }
    }
}
