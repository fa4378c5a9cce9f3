package app.binding4;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.branovo.cr.views.common.ListItemSkeletonView;

/**
 * Binding whose only slot, index 0, holds the ListItemSkeletonView. It has a single dirty bit.
 */
public final class SkeletonListItemBinding extends ViewDataBinding {

    public final ListItemSkeletonView skeletonView;

    public long dirtyFlags;

    public SkeletonListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // The array size of 1 matches the single slot read below. With no id map, only slot 0 is
        // filled.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);

        // Starts with every bit set so the first pass sees everything as changed. invalidateAll() then narrows
        // this to 1.
        this.dirtyFlags = -1;

        this.skeletonView = (ListItemSkeletonView) bindings[0];
        // Clears the view tag before setRootTag(root) runs.
        this.skeletonView.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and calls requestRebind() as the last construction step.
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
