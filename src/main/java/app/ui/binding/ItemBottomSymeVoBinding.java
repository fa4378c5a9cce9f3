/*
 * Binds a LinearLayout row holding one TextView, found through VIEW_ID_MAP and passed to
 * PaymentMethodItemBinding as titleText. No values are bound. invalidateAll() only sets a pending
 * bit and requests a rebind, and executeBindings() only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemBottomSymeVoBinding extends PaymentMethodItemBinding {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        // Maps one view id to slot 1; slot 0 is the root LinearLayout.
        VIEW_ID_MAP.put(2131297772, 1);
    }

    public long dirtyFlags = -1L;

    public ItemBottomSymeVoBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the root and 1 for the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_ID_MAP));
    }

    private ItemBottomSymeVoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x1 and asks for the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; there are no view values to update.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
        // The pending bit is set under the same lock that executeBindings() and hasPendingBindings() use.
        synchronized (this) {
                    dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
