package app.binding4;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.branovo.cr.views.common.ListItemWithIconView;

/**
 * Binding whose only slot, index 0, holds the ListItemWithIconView.
 */
public final class ListItemWithIconBinding extends ViewDataBinding {

    public final ListItemWithIconView itemView;

    public long dirtyFlags;

    public ListItemWithIconBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // The array size of 1 matches the single slot read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);

        // All bits start set. invalidateAll() then writes 1.
        this.dirtyFlags = -1;

        this.itemView = (ListItemWithIconView) bindings[0];
        // Clears the tag before setRootTag(root) runs.
        this.itemView.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and calls requestRebind() after all fields are set.
        invalidateAll();
    }

    // resets the dirty flag
    @Override
    public void executeBindings() {

        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    // true while the dirty flag is set
    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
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

    // sets the dirty flag, then calls requestRebind()
    @Override
    public void invalidateAll() {

        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
