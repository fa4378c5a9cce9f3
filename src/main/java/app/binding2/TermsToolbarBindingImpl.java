/*
 * Concrete binding for the terms layout and the only one here whose executeBindings changes a
 * view: on the first pass it sets the toolbar title from a string resource. The public constructor
 * maps five slots, the private one forwards four views to the base class, and one dirty bit gates
 * the title update. invalidateAll sets the bit and requests a rebind; executeBindings snapshots
 * and clears it, then acts on the snapshot.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import jp.branovo.cr.views.common.ToolbarView;
import jp.branovo.cr.views.terms.TermsOfUseView;
import adapters.ToolbarBindingAdapters;

public final class TermsToolbarBindingImpl extends TermsToolbarBinding {
    /**
     * Only slots 2 to 4 are mapped by id; the toolbar view in slot 1 is found through its layout
     * tag instead.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    public TermsToolbarBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    private TermsToolbarBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 4 becomes closeButton, 0 rootLayout, 3 termsView and 1 toolbarView; slot 2 holds a
        // platform toolbar with no field.
        super(bindingComponent, view, (AppCompatButton) bindings[4], (ConstraintLayout) bindings[0], (TermsOfUseView) bindings[3], (ToolbarView) bindings[1]);
        

        AppCompatButton appCompatButton = (AppCompatButton) bindings[4];
        Toolbar toolbar = (Toolbar) bindings[2];

        // All bits start set; invalidateAll below narrows them to 1.
        this.dirtyFlags = -1L;
        rootLayout.setTag(null);
        // The toolbar view was located by its tag, so that tag is cleared as well as the root's.
        toolbarView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // The flags are copied and reset under the lock so a concurrent invalidateAll is not lost;
        // the view work then runs outside the lock.
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 1 is set by invalidateAll, so the title is applied on the first binding pass and
        // after each full invalidation.
        if ((flags & 1) != 0) {
            ToolbarBindingAdapters.setTitle(toolbarView, 2131953161);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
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

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        // Slot numbers must match the indices cast in the constructor.
        viewIds.put(2131298066, 2);
        viewIds.put(2131298155, 3);
        viewIds.put(2131296687, 4);
    }
}
