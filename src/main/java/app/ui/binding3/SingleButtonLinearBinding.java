/*
 * Fills the single button of AbstractSingleButtonBinding, with a linear layout as the root.
 * mapBindings fills 2 slots: slot 0 is the root and slot 1 the button found through
 * VIEWS_WITH_IDS. No expressions are bound, so executeBindings only clears dirtyFlags, which
 * invalidateAll sets to 1 before it schedules a pass.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public final class SingleButtonLinearBinding extends AbstractSingleButtonBinding {

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Nonzero means a pass is pending. Outside the constructor it is read and written only under
     * the object's lock.
     */
    public long dirtyFlags;

    static {
        // The only id lookup: the view with id 2131296752 goes into slot 1, which becomes the
        // button.
        VIEWS_WITH_IDS.put(2131296752, 1);
    }

    public SingleButtonLinearBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots, the root at 0 and the button at 1. The null means there are no included
        // layouts.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, VIEWS_WITH_IDS));
    }

    private SingleButtonLinearBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MaterialButton) bindings[1]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Sets the flags to 1 and schedules a pass that clears them.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound to the views, so the pass only resets the flags.
            this.dirtyFlags = 0L;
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
        // No observable fields were registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
