/*
 * Fills the views of AbstractTermsLoadingBinding from a 6-slot mapping of the inflated hierarchy
 * and sets the toolbar title once. Slot 0 is the root constraint layout, which also becomes
 * rootLayout, slot 1 is the toolbar, and VIEWS_WITH_IDS places slots 2 to 5 by id. invalidateAll
 * sets bit 1 of dirtyFlags and schedules a rebind, and executeBindings clears the flags under the
 * lock and sets the title only when bit 1 was set.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.ToolbarView;
import jp.branovo.cr.views.terms.TermsOfRenleLixConfirmView;
import adapters.ToolbarBindingAdapters;

public final class TermsConfirmBinding extends AbstractTermsLoadingBinding {

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Bit 1 means the title is pending. Outside the constructor it is accessed only inside
     * synchronized (this).
     */
    public long dirtyFlags;

    static {
        // Slots 0 and 1 are found by tag, so ids start at slot 2. For example, id 2131298155 lands
        // in slot 3, the terms view, and id 2131296687 lands in slot 4, the action button.
        VIEWS_WITH_IDS.put(2131298066, 2);
        VIEWS_WITH_IDS.put(2131298155, 3);
        VIEWS_WITH_IDS.put(2131296687, 4);
        VIEWS_WITH_IDS.put(2131298124, 5);
    }

    public TermsConfirmBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots, 0 to 5. The null means there are no included layouts.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, VIEWS_WITH_IDS));
    }

    private TermsConfirmBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0, the root, is passed as rootLayout. Slot 2 is mapped but kept in no field.
        super(bindingComponent, view, (AppCompatButton) bindings[4], (ConstraintLayout) bindings[0], (LoadingView) bindings[5], (TermsOfRenleLixConfirmView) bindings[3], (ToolbarView) bindings[1]);
        this.dirtyFlags = -1L;
        // rootLayout is the root view, so this clears the root's binding tag; the next line does
        // the same for the toolbar.
        this.rootLayout.setTag(null);
        this.toolbarView.setTag(null);
        // Attaches this binding to the root so a later bind on that view returns it.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // The read and the reset happen together under the lock, so an invalidation during the
            // pass is kept for the next one.
            this.dirtyFlags = 0L;
        }
        if ((flags & 1L) != 0L) {
            // Runs on the first pass and after each invalidateAll, passing the id 2131952950 to
            // the toolbar adapter's title setter.
            ToolbarBindingAdapters.setTitle(this.toolbarView, 2131952950);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass tracks 0 observable fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Bit 1 is the only flag, so it is assigned directly before requestRebind schedules the
        // pass.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
