package app.binding4;

import android.view.View;

import androidx.databinding.d_2;
import androidx.databinding.k_2;

import jp.branovo.cr.views.common.ListItemWithIconView;

/**
 * Binding whose only slot, index 0, holds the ListItemWithIconView.
 */
public final class ListItemWithIconBinding extends k_2 {

    public final ListItemWithIconView itemView;

    public long dirtyFlags;

    public ListItemWithIconBinding(d_2 bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // The array size of 1 matches the single slot read below.
        final Object[] bindings = i(root, 1, null, null);

        // All bits start set. g() then writes 1.
        this.dirtyFlags = -1;

        this.itemView = (ListItemWithIconView) bindings[0];
        // Clears the tag before m(root) runs.
        this.itemView.setTag(null);

        m(root);
        // Marks the binding dirty and calls k() after all fields are set.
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
