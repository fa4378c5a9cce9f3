/*
 * Concrete binding for the available-amount screen. It maps the inflated layout's views into
 * numbered slots, draws the view state into them and keeps the five included section bindings in
 * step. Dirty bits record what needs drawing: bit 1 means the state changed and bit 32 means
 * everything. setUiState and invalidateAll set these bits and ask for a rebind; executeBindings
 * later clears them and updates the views. Invalidate, pending checks and execute passes are
 * forwarded to every include, so the includes refresh together with the screen.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.LoginLoadingView;
import jp.branovo.cr.views.common.ToolbarView;
import adapters.ToolbarBindingAdapters;
import app.numeric.AmountFormatKt;
import app.tellador.AvailableAmountViewState;
import availableamount.AvailableAmountData;
import jp.branovo.cr.R;

public final class AccountScreenBindingImpl extends AccountScreenBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 (all bits set), and invalidateAll in the constructor resets it to 32, so the
     * first pass draws both the toolbar and the state.
     */
    public long mDirtyFlags = -1L;

    public AccountScreenBindingImpl(DataBindingComponent component, View root) {
        // 21 is the size of the bindings array, with indexes 0 to 20. sIncludes puts the included
        // layouts at 5 to 9, and sViewsWithIds puts the views found by id at 10 to 20.
        this(component, root, mapBindings(component, root, 21, sIncludes, sViewsWithIds));
    }

    // bindings holds the layout's views and included bindings by index
    private AccountScreenBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Each slot is cast to the parent constructor parameter in the same position. For example,
        // slot 17 becomes confirmButton, slot 14 logo and slot 1 the toolbar, so changing the
        // layout's slots means updating these indexes.
        super(component, root, (AppCompatButton) bindings[17], (ImageView) bindings[14], (AppCompatButton) bindings[16], (CardView) bindings[4], (CardView) bindings[3], (TextView) bindings[13], (SectionBinding) bindings[8], (ScrollView) bindings[12], (ErrorView) bindings[18], (SectionBinding) bindings[9], (SummarySectionBinding) bindings[7], (SummarySectionBinding) bindings[6], (LinearLayout) bindings[10], (LoadingView) bindings[20], (LoginLoadingView) bindings[19], (SectionBinding) bindings[5], (ToolbarView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        // Clears the tags by which mapBindings found these views.
        this.firstCard.setTag(null);
        this.secondCard.setTag(null);
        // included bindings point back to this one as their container
        if (this.headerSection != null) {
            setContainedBinding(this.headerSection);
        }
        if (this.summarySection != null) {
            setContainedBinding(this.summarySection);
        }
        if (this.detailSection != null) {
            setContainedBinding(this.detailSection);
        }
        if (this.balanceSection != null) {
            setContainedBinding(this.balanceSection);
        }
        if (this.footerSection != null) {
            setContainedBinding(this.footerSection);
        }
        this.titleText.setTag(null);
        // The root must be attached before invalidateAll() asks for a rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public void setUiState(AvailableAmountViewState uiState) {
        // The field is written before the flag, and the flag is set under the lock.
        // executeBindings reads the flags under the same lock, so it sees bit 1 only once the new
        // state is in place.
        this.mUiState = uiState;
        synchronized (this) {
            // ORs bit 1 in rather than assigning it, so a pending 32 from invalidateAll survives.
            // For example, 32 | 1 = 33, which draws both the toolbar and the state.
            this.mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so outside changes never schedule a rebind here; only
        // setUiState and invalidateAll do.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 32, the full-refresh bit. executeBindings tests the mask 33, so the state is
            // redrawn too and bit 1 need not be kept.
            this.mDirtyFlags = 32L;
        }
        // Each include gets its own invalidate, which sets its own dirty flag and makes it report
        // pending work.
        this.footerSection.invalidateAll();
        this.balanceSection.invalidateAll();
        this.detailSection.invalidateAll();
        this.headerSection.invalidateAll();
        this.summarySection.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The screen's own flags are checked first, then each include in turn. The result is
            // true if any of the six bindings has work pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.footerSection.hasPendingBindings() || this.balanceSection.hasPendingBindings() || this.detailSection.hasPendingBindings() || this.headerSection.hasPendingBindings() || this.summarySection.hasPendingBindings();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Copies and clears the flags in one locked step. A setUiState arriving during the
            // pass sets a fresh bit and schedules another pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((32 & j) != 0) {
            // Set only under the full-refresh bit, because the toolbar's icon and title do not
            // depend on the state.
            ToolbarBindingAdapters.setNavigationIcon(this.titleText, 2131231012);
            ToolbarBindingAdapters.setTitle(this.titleText, 2131953188);
        }
        AvailableAmountViewState uiState = this.mUiState;
        // For example, j = 1 gives 33 & 1 = 1, so the state is drawn; j = 0 skips this block. A
        // null state leaves every view as it was.
        if ((33 & j) != 0 && uiState != null) {
            // Each view follows its own flag, and nothing here forces exactly one of the four to
            // show.
            this.contentScroll.setVisibility(uiState.isIdle() ? View.VISIBLE : View.GONE);
            this.loadingView.setVisibility(uiState.isLoading() ? View.VISIBLE : View.GONE);
            this.errorView.setVisibility(uiState.isVisibleError() ? View.VISIBLE : View.GONE);
            this.loginLoadingView.setVisibility(uiState.isSeamlessLoading() ? View.VISIBLE : View.GONE);
            AvailableAmountData data = uiState.getAvailableAmountDetailModel();
            // Without a detail model, the four labels keep whatever text they had before.
            if (data != null) {
                // The shopping limit in the footer, the card loan in the summary; a null amount
                // shows the hyphen.
                this.footerSection.valueLabel.setText(amount(data.getTotalAmount()));
                this.footerSection.titleLabel.setText(amount(data.getTotalLimit()));
                this.summarySection.valueLabel.setText(amount(data.getLanroTroAmount()));
                this.summarySection.titleLabel.setText(amount(data.getLanroTroLimit()));
            }
        }
        // Includes run their own bindings after this binding's own work (executePendingBindings
        // on an include would hand back to this binding and ask for another frame).
        executeBindingsOn(this.footerSection);
        executeBindingsOn(this.balanceSection);
        executeBindingsOn(this.detailSection);
        executeBindingsOn(this.headerSection);
        executeBindingsOn(this.summarySection);
    }

    private String amount(Long value) {
        // A null value gives the hyphen string resource. Any other value, including 0, goes
        // through formatAmount.
        return value == null ? getRoot().getContext().getString(R.string.common_hyphen) : AmountFormatKt.formatAmount(value);
    }

    static {
        ViewDataBinding.IncludedLayouts localIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes = localIncludes;
        // Inside the view at slot 2, three includes fill slots 5, 6 and 7. The statement layout
        // becomes footerSection, and the two value-items layouts become balanceSection and
        // detailSection.
        localIncludes.setIncludes(2, new String[]{"view_available_amount_statement", "view_value_items", "view_value_items"}, new int[]{5, 6, 7}, new int[]{2131493219, 2131493251, 2131493251});
        // The card at slot 3 holds slot 8 (headerSection); the next line puts slot 9
        // (summarySection) inside the card at slot 4.
        localIncludes.setIncludes(3, new String[]{"view_available_amount_statement"}, new int[]{8}, new int[]{2131493219});
        localIncludes.setIncludes(4, new String[]{"view_available_amount_statement"}, new int[]{9}, new int[]{2131493219});

        SparseIntArray views = new SparseIntArray();
        sViewsWithIds = views;
        // Each entry maps a view id to its slot. For example, slot 12 is the scroll area, 17 the
        // confirm button and 20 the loading view.
        views.put(2131298122, 10);
        views.put(2131298066, 11);
        views.put(2131298105, 12);
        views.put(2131298019, 13);
        views.put(2131296745, 14);
        views.put(2131297656, 15);
        views.put(2131296761, 16);
        views.put(2131296711, 17);
        views.put(2131298111, 18);
        views.put(2131298125, 19);
        views.put(2131298124, 20);
    }
}
