/*
 * Binds a layout whose root is itself a single TextView, with no variables and no observed fields.
 * The constructor maps one slot without a view-id table. The pending-state methods share
 * dirtyFlags under this object's lock, and bind() wraps an inflated view of item_empty_invoices.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public final class ItemEmptyInvoicesBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    /**
     * Starts as -1 so a pending state is reported before the first invalidateAll().
     */
    public long dirtyFlags = -1L;

    public ItemEmptyInvoicesBinding(DataBindingComponent bindingComponent, View view) {
        // No local observable fields are tracked.
        super(bindingComponent, view, 0);
        // With one slot and no tables, slot 0 is the root view itself, which is why it is cast to
        // TextView and its lookup tag is cleared.
        TextView invoiceDocId = (TextView) mapBindings(bindingComponent, view, 1, null, null)[0];
        invoiceDocId.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Marking the binding clean is the only work a pass does.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * The cast assumes that the item_empty_invoices layout yields this class.
     */
    public static ItemEmptyInvoicesBinding bind(View view) {
        return (ItemEmptyInvoicesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_empty_invoices);
    }
}
