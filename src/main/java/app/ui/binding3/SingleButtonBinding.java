/*
 * Binds a layout whose root is itself the material button, item_pup_button_with_icon. It extends
 * ViewDataBinding directly instead of an abstract holder. mapBindings fills a single slot with no
 * id map, the root button is kept as the only field, and no expressions are bound. invalidateAll
 * sets dirtyFlags to 1 and schedules a pass, and executeBindings only resets the flags.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public final class SingleButtonBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    public final MaterialButton button;

    /**
     * Nonzero means a pass is pending. Outside the constructor it is accessed only inside
     * synchronized (this).
     */
    public long dirtyFlags;

    public SingleButtonBinding(DataBindingComponent bindingComponent, View view) {
        // One slot is enough because the root is the only bound view. Passing null for the id map
        // means no view is looked up by id.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private SingleButtonBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        // Slot 0 is the root view, so button and getRoot refer to the same view.
        this.button = (MaterialButton) bindings[0];
        this.dirtyFlags = -1L;
        // Clears the root's binding tag after mapping.
        this.button.setTag(null);
        setRootTag(view);
        // Sets the flags to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No values are bound, so the pass only marks the binding as up to date.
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
        // The count of observable fields given to the superclass is 0, so no change can arrive.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public static SingleButtonBinding bind(View view) {
        // Returns the view's existing binding, or builds one for item_pup_button_with_icon; the
        // cast fails if that binding is another type.
        return (SingleButtonBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_pup_button_with_icon);
    }
}
