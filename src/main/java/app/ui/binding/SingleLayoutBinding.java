package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.d_2;
import androidx.databinding.k_2;

public final class SingleLayoutBinding extends k_2 {

    public SingleLayoutBinding(final d_2 bindingComponent, final View root) {
        // One slot holds only the root, so no id map is needed.
        this(bindingComponent, root, k_2.i(root, 1, null, null));
    }

    private SingleLayoutBinding(final d_2 bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        m(root);
        // Marks the binding dirty so the first pass runs.
        g();
    }

    @Override
    public final void g() {
        synchronized (this) {
            // Bit 1 is the only flag used.
            pendingFlags = 1L;
        }
        k();
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            // Any set bit, including the initial -1, reports pending work.
            if (pendingFlags == 0) {
                return false;
            }
                }
        return true;
    }

    @Override
    public final void b() {
        // There are no bound expressions, so a pass only clears the flags.
        synchronized (this) {
            pendingFlags = 0L;
        }
    }

    /**
     * Starts as -1 so the binding counts as dirty from creation.
     */
    public long pendingFlags = -1L;
}
