/*
 * Concrete binding for the two-amount layout. The public constructor collects plain views and the
 * two included layouts with mapBindings, and the private constructor hands them to
 * DualAmountButtonsBinding and links each include to this binding. Every step of the binding cycle
 * fans out to both includes: invalidateAll marks them dirty and hasPendingBindings asks each of
 * them. executeBindings clears this binding's own flag, writes to no view itself, and then runs
 * the pending work of the includes.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import jp.branovo.cr.R;

public final class DualAmountButtonsBindingImpl extends DualAmountButtonsBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        // The view in slot 1 contains two includes of the same layout, which mapBindings places in
        // slots 2 and 3.
        includedLayouts.setIncludes(1, new String[]{"view_home_utility_available_amount_statement",
                        "view_home_utility_available_amount_statement"},
                new int[]{2, 3},
                new int[]{2131493228,
                        2131493228});
        viewIdMap = new SparseIntArray();
        // Plain views follow the includes in slots 4 to 7; slot 7 becomes primaryButton.
        viewIdMap.put(R.id.horizontalCenterLine, 4);
        viewIdMap.put(R.id.ivArrow, 5);
        viewIdMap.put(R.id.line, 6);
        viewIdMap.put(R.id.buttonForecast, 7);
    }
    public long mDirtyFlags = -1;

    public DualAmountButtonsBindingImpl(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }
    private DualAmountButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the second include, becomes firstAmount, and slot 2, the first include, becomes
        // secondAmount.
        super(bindingComponent, root
            , (AppCompatButton) bindings[7]
            , (ItemSummaryBinding) bindings[3]
            , (ItemSummaryBinding) bindings[2]
            );

        ((CardView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);

        // Makes this binding the container of each include, so their rebind requests are routed
        // through this binding.
        setContainedBinding(this.firstAmount);
        setContainedBinding(this.secondAmount);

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
        synchronized(this) {
                // 0x4L is nonzero, so hasPendingBindings reports true until executeBindings clears
                // the flag.
                mDirtyFlags = 0x4L;
        }
        secondAmount.invalidateAll();
        firstAmount.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (secondAmount.hasPendingBindings()) {
            return true;
        }
        if (firstAmount.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags =0L;
        }
        // Run the pending work of both included bindings as well.
        executeBindingsOn(secondAmount);
        executeBindingsOn(firstAmount);
    }
}
