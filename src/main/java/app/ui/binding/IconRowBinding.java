/*
 * Binds a row rooted in a ConstraintLayout that holds a close button and a message text found by
 * id. It has no variables or expressions, so its dirty flag only marks a pending rebind, which
 * executeBindings() clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class IconRowBinding extends BaseIconBinding {
    /**
     * Two ids fill slots 1 and 2; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296704, 1);
        sViewsWithIds.put(2131297370, 2);
    }

    public IconRowBinding(final DataBindingComponent bindingComponent, final View root) {
        // Three slots: root, button, message.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private IconRowBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 1 must hold an ImageButton and slot 2 a TextView, in the order the base constructor
        // takes them.
        super(bindingComponent, root, (ImageButton) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the initial -1, counts as pending.
            if (pendingFlags == 0) {
                return false;
            }
                }
        return true;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is all the rebind does.
        synchronized (this) {
            pendingFlags = 0L;
        }
    }

    public long pendingFlags = -1L;
}
