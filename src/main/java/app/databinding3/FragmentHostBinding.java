package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Binding whose only view is a FragmentContainerView at the root.
 */
public final class FragmentHostBinding extends ViewDataBinding {

    public final FragmentContainerView fragmentContainer;

    public long mDirtyFlags = -1L;

    public FragmentHostBinding(DataBindingComponent bindingComponent, View root) {
        // One slot and no id table, because the root is the only mapped view.
        FragmentContainerView container = (FragmentContainerView) mapBindings(root,
                1, null, null)[0];

        super(bindingComponent, root, 0);

        this.fragmentContainer = container;

        // Clears the tag on the root before setRootTag puts this binding's tag on it.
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
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero flag marks a rebind as pending until executeBindings clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
