/*
 * Complete binding for a loan list row with nothing to bind: it collects three text views and
 * keeps only a dirty flag. Construction sets the flag, and the next executeBindings clears it
 * without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.branovo.cr.R;

/**
 * Binding of loan_item, one row of the loan list: the claim, date and price texts.
 */
public final class LoanItemBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is left for the
     * root.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.claim_text, 1);
        VIEW_ID_MAP.put(R.id.date_text, 2);
        VIEW_ID_MAP.put(R.id.price_text, 3);
    }

    public final TextView claimText;
    public final TextView dateText;
    public final TextView priceText;

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1; executeBindings then resets it
     * to 0, so hasPendingBindings goes from true to false.
     */
    public long dirtyFlags = -1L;

    public LoanItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings is static, so it runs in this argument before any constructor body; the 4
        // slots are the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_ID_MAP));
    }

    private LoanItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.claimText = (TextView) bindings[1];
        this.dateText = (TextView) bindings[2];
        this.priceText = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static LoanItemBinding bind(View view) {
        return new LoanItemBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules executePendingBindings, which calls executeBindings while a flag is set.
        requestRebind();
    }
}
