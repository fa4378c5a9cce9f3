package app.binding4;

import android.view.View;

import androidx.databinding.d_2;
import androidx.databinding.k_2;

import jp.branovo.cr.views.common.ListItemSkeletonView;

/**
 * Binding whose only slot, index 0, holds the ListItemSkeletonView. It has a single dirty bit.
 */
public final class SkeletonListItemBinding extends k_2 {

    public final ListItemSkeletonView skeletonView;

    public long dirtyFlags;

    public SkeletonListItemBinding(d_2 bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // The array size of 1 matches the single slot read below. With no id map, only slot 0 is
        // filled.
        final Object[] bindings = i(root, 1, null, null);

        // Starts with every bit set so the first pass sees everything as changed. g() then narrows
        // this to 1.
        this.dirtyFlags = -1;

        this.skeletonView = (ListItemSkeletonView) bindings[0];
        // Clears the view tag before m(root) runs.
        this.skeletonView.setTag(null);

        m(root);
        // Marks the binding dirty and calls k() as the last construction step.
        g();
    }

    // resets the dirty flag
    @Override
    public void b() {

        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    // true while the dirty flag is set
    @Override
    public boolean e() {

        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // sets the dirty flag, then calls k()
    @Override
    public void g() {

        synchronized (this) {
            dirtyFlags = 1;
        }
        k();
    }
}
