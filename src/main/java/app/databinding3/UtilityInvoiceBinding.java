/*
 * Binds a card layout that includes two copies of one statement layout, plus icons, texts and a
 * background view. sIncludes tells mapBindings to build the included bindings into slots 2 and 3
 * inside the ConstraintLayout at slot 1. The constructor hands them to InvoiceStatementPairBinding
 * and registers them as contained bindings. executeBindings, hasPendingBindings and invalidateAll
 * each forward to both included bindings, so this binding counts as pending while either child is.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.branovo.cr.views.common.RadiusBackgroundView;

public final class UtilityInvoiceBinding extends InvoiceStatementPairBinding {

    /**
     * Sized for eleven slots, the same count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);

    static {
        // Index 1 is the parent slot holding the includes. The arrays pair each included layout
        // name with its slot, 2 and 3, and with a layout id that is the same for both.
        sIncludes.setIncludes(
                1,
                new String[]{
                        "view_home_utility_invoice_statement",
                        "view_home_utility_invoice_statement"
                },
                new int[]{2, 3},
                new int[]{2131493229,
                        2131493229});
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Seven plain ids fill slots 4 to 10, after the two include slots.
        sViewsWithIds.put(2131297120, 4);
        sViewsWithIds.put(2131297902, 5);
        sViewsWithIds.put(2131296928, 6);
        sViewsWithIds.put(2131298153, 7);
        sViewsWithIds.put(2131297157, 8);
        sViewsWithIds.put(2131298000, 9);
        sViewsWithIds.put(2131297138, 10);
    }

    public long mDirtyFlags = -1L;

    public UtilityInvoiceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                11, sIncludes, sViewsWithIds));
    }

    private UtilityInvoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes firstStatement and slot 2 secondStatement.
        super(bindingComponent, root, (ItemContainerBinding) bindings[3], (ItemContainerBinding) bindings[2]);
        

        // checked for their types only, not kept as fields
        View copyButton = (View) bindings[6];
        ImageView leadingIcon = (ImageView) bindings[4];
        ImageView trailingIcon = (ImageView) bindings[10];
        ImageView copyIcon = (ImageView) bindings[8];
        TextView valueText = (TextView) bindings[5];
        TextView copyText = (TextView) bindings[9];

        ItemContainerBinding binding2 = (ItemContainerBinding) bindings[3];
        RadiusBackgroundView topBackground = (RadiusBackgroundView) bindings[7];



        ((CardView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);

        // the included statement layouts report back to this binding
        if (firstStatement != null) {
            // Registering a child makes it report to this binding as its container.
            setContainedBinding(firstStatement);
        }
        if (secondStatement != null) {
            setContainedBinding(secondStatement);
        }

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Asks each included binding to run its pending bindings right after this binding's own
        // flag is cleared.
        executeBindingsOn(secondStatement);
        executeBindingsOn(firstStatement);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child makes the whole card pending even when this binding's own flag is zero.
        if (secondStatement.hasPendingBindings()) {
            return true;
        }
        if (firstStatement.hasPendingBindings()) {
            return true;
        }
        return false;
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        // Invalidates both included bindings as well, so the next pass rebinds them too.
        secondStatement.invalidateAll();
        firstStatement.invalidateAll();

        requestRebind();
    }
}
