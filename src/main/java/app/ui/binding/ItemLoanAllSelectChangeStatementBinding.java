/*
 * Binds a ConstraintLayout row of five TextViews and a divider found by view id, three of which go
 * to TripleTextBindingBase. It has no variables, so invalidateAll() marks bit 0x1 and requests a
 * rebind, and executeBindings() just clears the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemLoanAllSelectChangeStatementBinding extends TripleTextBindingBase {

    /**
     * Slots 1 to 6 each come from one view id; slot 0 is the root.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(2131297903, 1);
        VIEW_ID_MAP.put(2131297862, 2);
        VIEW_ID_MAP.put(2131297937, 3);
        VIEW_ID_MAP.put(2131297960, 4);
        VIEW_ID_MAP.put(2131297961, 5);
        VIEW_ID_MAP.put(2131296928, 6);
    }

    public long dirtyFlags = -1L;

    public ItemLoanAllSelectChangeStatementBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_ID_MAP));
    }

    private ItemLoanAllSelectChangeStatementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 2 becomes titleText,
        // slot 1 subtitleText and slot 4 detailText.
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4]);
        // Views without fields of their own; cast only to verify the layout.
        View divider = (View) bindings[6];
        TextView middleText = (TextView) bindings[3];
        TextView trailingText = (TextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is updated; only the pending state is reset.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true from construction until the first pass, because the flags start at -1
            // and then hold 0x1.
            return dirtyFlags != 0;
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
        // The single bit 0x1 marks the row pending before requestRebind().
        synchronized (this) {
                    dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
