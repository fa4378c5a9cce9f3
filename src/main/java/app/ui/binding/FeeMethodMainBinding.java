/*
 * Concrete binding for the change-amount screen that maps thirty view slots, two of them included
 * icon-text row bindings, and pushes a ChangeAmountViewState into the views. setState sets dirty
 * bit 1, while invalidateAll sets bit 4 and cascades to both rows. executeBindings reads and
 * clears the bits under the lock, sets the toolbar title on bit 4 and applies the state on bit 1
 * or 4. It then runs both rows' own passes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.LoginLoadingView;
import jp.branovo.cr.views.common.SelectableTextView;
import jp.branovo.cr.views.common.ToolbarView;
import adapters.ToolbarBindingAdapters;

public final class FeeMethodMainBinding extends AbstractFeeMainBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

    // view id -> slot in the mapped bindings array
    public static final SparseIntArray viewIndexes;

    static {
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // two statement rows included into the container at slot 2
        includedLayouts.setIncludes(2, new String[] { "item_dallatec_fee_method_statement", "item_dallatec_fee_method_statement" }, new int[] { 3, 4 }, new int[] { 2131493089, 2131493089 });
        // Slots 0 to 4 are not in this table: 0 is the root, 1 and 2 are views found by their
        // binding tags, and 3 and 4 are the included rows.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131297287, 5);
        viewIndexes.put(2131298066, 6);
        viewIndexes.put(2131297630, 7);
        viewIndexes.put(2131298122, 8);
        viewIndexes.put(2131298002, 9);
        viewIndexes.put(2131297868, 10);
        viewIndexes.put(2131297997, 11);
        viewIndexes.put(2131297996, 12);
        viewIndexes.put(2131297823, 13);
        viewIndexes.put(2131297986, 14);
        viewIndexes.put(2131297844, 15);
        viewIndexes.put(2131297861, 16);
        viewIndexes.put(2131297895, 17);
        viewIndexes.put(2131296723, 18);
        viewIndexes.put(2131297650, 19);
        viewIndexes.put(2131297858, 20);
        viewIndexes.put(2131296775, 21);
        viewIndexes.put(2131297806, 22);
        viewIndexes.put(2131297809, 23);
        viewIndexes.put(2131297184, 24);
        viewIndexes.put(2131297811, 25);
        viewIndexes.put(2131296690, 26);
        viewIndexes.put(2131298125, 27);
        viewIndexes.put(2131298111, 28);
        viewIndexes.put(2131298124, 29);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to bit 4.
     */
    public long dirtyFlags = -1;

    public FeeMethodMainBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, includedLayouts, viewIndexes));
    }

    private FeeMethodMainBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Each argument is a slot from mapBindings cast to the field's type; for example slot 26
        // becomes primaryButton and slot 1 becomes toolbarView.
        super(bindingComponent, root, (AppCompatButton) bindings[26], (ImageView) bindings[18],
            (AppCompatButton) bindings[21],
            (IconTextBinding) bindings[3],
            (IconTextBinding) bindings[4],
            (ScrollView) bindings[7],
            (SelectableTextView) bindings[15],
            (TextView) bindings[20],
            (TextView) bindings[16],
            (TextView) bindings[12],
            (ErrorView) bindings[28],
            (ConstraintLayout) bindings[8],
            (LoadingView) bindings[29],
            (LoginLoadingView) bindings[27],
            (ToolbarView) bindings[1]);

        // the included bindings report back to this one
        if (firstItemBinding != null)
            setContainedBinding(firstItemBinding);
        // Both children are guarded for null here, but hasPendingBindings(), invalidateAll() and executeBindings() call them without a check.
        if (secondItemBinding != null)
            setContainedBinding(secondItemBinding);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        // Clears the binding tag that mapBindings read from the toolbar, as done for slots 0 and 2
        // above.
        this.toolbarView.setTag(null);
        setRootTag(root);
        // The constructor ends dirty on bit 4 only, so the first pass sets the toolbar title; with
        // mState still null, the state block is skipped.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // A row with its own pending changes makes this binding pending too, even when this one's
        // flags are clear.
        if (this.firstItemBinding.hasPendingBindings())
            return true;
        if (this.secondItemBinding.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout's one variable, state, is set through setState.
        return true;
    }

    @Override
    public void setState(app.dallatec.changeamount2.ChangeAmountViewState state) {
        this.mState = state;
        synchronized (this) {
            // OR keeps any bits already pending, such as bit 4 from invalidateAll.
            this.dirtyFlags |= 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: a full invalidation replaces any pending bits with bit 4, which
            // the 0x5 mask in executeBindings also covers.
            this.dirtyFlags = 4L;
        }
        // Invalidates both included rows too, so a full refresh reaches them in the child passes
        // at the end of executeBindings.
        this.firstItemBinding.invalidateAll();
        this.secondItemBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a setState that lands during the pass sets
            // bit 1 again and is applied by the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 4 comes only from invalidateAll, so the title is set after construction or a full
        // invalidation, not on each state change.
        if ((0x4L & dirtyFlags) != 0x0L) {
            ToolbarBindingAdapters.setTitle(this.toolbarView, 2131953034);
        }
        // Bit 1 is the state variable: loading, error and content visibility, the chosen amount,
        // the chosen fee row and whether applying is possible.
        app.dallatec.changeamount2.ChangeAmountViewState state = this.mState;
        // Example: after setState on a clean binding the flags are 1, so 0x4 & 1 skips the title
        // and 0x5 & 1 applies the state. A null state skips the whole block and leaves the views
        // as they were.
        if ((0x5L & dirtyFlags) != 0x0L && state != null) {
            this.loadingView.setVisibility(state.isLoading() ? View.VISIBLE : View.GONE);
            this.loginLoadingView.setVisibility(state.isSeamlessLoading() ? View.VISIBLE : View.GONE);
            this.errorView.setVisibility(state.isVisibleError() ? View.VISIBLE : View.GONE);
            this.scrollContainer.setVisibility(state.isVisibleContent() ? View.VISIBLE : View.GONE);
            jp.branovo.cr.dallatec.register.register.model.DallaTecAmountModel amount = state.getDallaTecAmountModel();
            // With no amount model the selectable text keeps its previous text; getValue() must be
            // a base-ten integer string or parseInt throws NumberFormatException.
            if (amount != null) {
                this.selectableText.setText(getRoot().getContext().getString(jp.branovo.cr.R.string.dallatec_exchange_registered_amount,
                    app.numeric.AmountFormatKt.formatAmount(Integer.parseInt(amount.getValue()))));
            }
            // A fee type that is neither WITHIN nor WITHOUT, including null, leaves both rows
            // unselected.
            this.firstItemBinding.iconView.setSelected(state.getSelectedFeeInclusionType() == jp.branovo.cr.dallatec.register.register.model.FeeInclusionTypeModel.WITHIN);
            this.secondItemBinding.iconView.setSelected(state.getSelectedFeeInclusionType() == jp.branovo.cr.dallatec.register.register.model.FeeInclusionTypeModel.WITHOUT);
            this.primaryButton.setEnabled(state.isReadyToApply());
        }
        // The child passes run every time, so their own pending changes are applied even when this
        // binding was clean. They run directly: a child's executePendingBindings goes back to this
        // binding while it is executing, which only asks for another frame, every frame.
        executeBindingsOn(this.firstItemBinding);
        executeBindingsOn(this.secondItemBinding);
    }
}
