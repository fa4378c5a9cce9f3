/*
 * Binds a screen layout that includes four child layouts and sets the toolbar's icons and title.
 * The constructor maps 29 slots from the inflated views, links the included bindings as children,
 * and requests a full rebind. Each pass sets the toolbar when a full invalidate is pending and
 * then runs pending work in every child. Pending checks and invalidation also reach each child.
 */
package app.ui.binding;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.ToolbarView;
import adapters.ToolbarBindingAdapters;

public final class ZalsaLioBinding extends ErrorListScreenBindingBase {

    /**
     * Records the layouts included in slots 2 and 3, so mapBindings inflates their bindings into
     * fixed slots.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to slots 8 to 28 of the 29-slot array.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Binding of the header included in slot 3. It sits in slot 4 and is not one of the base class
     * panels.
     */
    public final SingleLayoutBinding headerBinding;
    /**
     * Starts with every bit set, so any state counts as dirty until invalidateAll() resets the flags.
     */
    public long dirtyFlags = -1L;

    static {
        androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // Slot 2 contains three included layouts whose bindings land in slots 5, 6 and 7.
        includes.setIncludes(2, new String[]{"item_revo_simulate_payment", "item_revo_simulate_course", "item_revo_simulate_fee"}, new int[]{5, 6, 7}, new int[]{2131493095, 2131493093, 2131493094});
        // Slot 3 contains the header, which is bound into slot 4.
        includes.setIncludes(3, new String[]{"header_revo_simulate"}, new int[]{4}, new int[]{2131493013});
        sIncludes = includes;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297287, 8);
        sViewsWithIds.put(2131298066, 9);
        sViewsWithIds.put(2131298075, 10);
        sViewsWithIds.put(2131298074, 11);
        sViewsWithIds.put(2131298090, 12);
        sViewsWithIds.put(2131296928, 13);
        sViewsWithIds.put(2131297539, 14);
        sViewsWithIds.put(2131297538, 15);
        sViewsWithIds.put(2131297540, 16);
        sViewsWithIds.put(2131298072, 17);
        sViewsWithIds.put(2131298071, 18);
        sViewsWithIds.put(2131298073, 19);
        sViewsWithIds.put(2131297453, 20);
        sViewsWithIds.put(2131297452, 21);
        sViewsWithIds.put(2131297454, 22);
        sViewsWithIds.put(2131297004, 23);
        sViewsWithIds.put(2131297003, 24);
        sViewsWithIds.put(2131297589, 25);
        sViewsWithIds.put(2131296738, 26);
        sViewsWithIds.put(2131298111, 27);
        sViewsWithIds.put(2131298124, 28);
    }

    public ZalsaLioBinding(final androidx.databinding.DataBindingComponent component, final View view) {
        // 29 is the full slot count and matches the IncludedLayouts size.
        this(component, view, mapBindings(component, view, 29, sIncludes, sViewsWithIds));
    }

    private ZalsaLioBinding(final androidx.databinding.DataBindingComponent component, final View view, Object[] bindings) {
        // The bindings in slots 7, 5 and 6 go to the base class as included bindings. Slot 1 is
        // the toolbar view, slot 27 the error view and slot 28 the loading view.
        super(component, view, (AppCompatButton) bindings[26], (TextView) bindings[24], (TextOnlyBinding) bindings[7], (TextOnlyContainerBinding) bindings[5], (LabelBindingBase) bindings[6], (TextView) bindings[21], (TextView) bindings[15], (RecyclerView) bindings[25], (TextView) bindings[18], (TextView) bindings[11], (LinearLayout) bindings[2], (ErrorView) bindings[27], (LoadingView) bindings[28], (ToolbarView) bindings[1]);
        

        // インクルードしたバインディングの親としてこのバインディングを設定
        if (leftPanel != null) {
            setContainedBinding(leftPanel);
        }
        if (rightPanel != null) {
            setContainedBinding(rightPanel);
        }
        if (centerPanel != null) {
            setContainedBinding(centerPanel);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        // The header comes from slot 4 and is linked like the panels, so its rebinds are driven
        // from this binding.
        this.headerBinding = (SingleLayoutBinding) bindings[4];
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        this.bottomBar.setTag(null);
        this.toolbarView.setTag(null);
        // setRootTag(view) must run before invalidateAll(), so the binding is attached to the root before the first
        // full rebind is requested.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock while the work runs outside it. An
            // invalidateAll during a pass therefore sets bits for the next pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 0x8 is set only by invalidateAll(), so the toolbar icons and title are written only after a full
        // invalidate.
        if ((dirtyFlags & 0x8L) != 0x0L) {
            // The start icon, end icon and title are fixed resource ids. After construction the
            // flags hold 0x8, so this branch runs once; a later pass that reads 0 skips it.
            ToolbarBindingAdapters.setStartIcon(this.toolbarView, 2131231012);
            ToolbarBindingAdapters.setEndIcon(this.toolbarView, 2131231049);
            ToolbarBindingAdapters.setTitle(this.toolbarView, 2131951848);
        }
        // Each child runs its own pending bindings even when this binding read 0, because the
        // children track their own dirty state.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.rightPanel);
        executeBindingsOn(this.centerPanel);
        executeBindingsOn(this.leftPanel);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The children are checked only when this binding's flags are 0, and the first child with
        // pending work ends the check.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.rightPanel.hasPendingBindings()) {
            return true;
        }
        if (this.centerPanel.hasPendingBindings()) {
            return true;
        }
        if (this.leftPanel.hasPendingBindings()) {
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
        // No observable fields are registered, so change notifications never trigger a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 replaces any earlier bits, including the initial -1.
            this.dirtyFlags = 0x8L;
        }
        // Every child is invalidated before requestRebind, so the scheduled pass also rebinds the
        // header and all three panels.
        this.headerBinding.invalidateAll();
        this.rightPanel.invalidateAll();
        this.centerPanel.invalidateAll();
        this.leftPanel.invalidateAll();
        this.requestRebind();
    }
}
