package app.binding4;

import android.view.View;
import android.widget.Space;

import androidx.databinding.d_2;
import androidx.databinding.k_2;

/**
 * Binding over a single Space in slot 0. It keeps no field for the view.
 */
public final class SpaceBinding extends k_2 {

    /**
     * Constant that is always 0.
     */
    public static final int NONE;

    public long dirtyFlags;

    static {
        NONE = 0;
    }

    public SpaceBinding(d_2 bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // The array size of 1 matches the single slot read below.
        final Object[] bindings = i(root, 1, null, null);

        this.dirtyFlags = -1;

        // The cast throws if slot 0 is not a Space. The reference is used only to clear its tag.
        Space view = (Space) bindings[0];
        view.setTag(null);

        m(root);
        // Marks the binding dirty and calls k() after construction.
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
