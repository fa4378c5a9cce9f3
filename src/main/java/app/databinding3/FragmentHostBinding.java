/*
 * Binds a layout whose root is a FragmentContainerView and exposes that view as a field. The
 * constructor maps a single slot with no id table, so the root is the only view found. The rebind
 * cycle holds no data: executeBindings just clears the dirty flag set by invalidateAll.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public final class FragmentHostBinding extends ViewDataBinding {

    public final FragmentContainerView fragmentContainer;

    public long mDirtyFlags = -1L;

    public FragmentHostBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // With a count of 1 and no id map, index 0 is the root itself, cast to
        // FragmentContainerView. A root of another type throws ClassCastException here.
        FragmentContainerView container = (FragmentContainerView) mapBindings(bindingComponent, root,
                1, null, null)[0];



        this.fragmentContainer = container;

        this.fragmentContainer.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
