package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.d_2;
import androidx.databinding.k_2;

/**
 * Binding for a layout whose only bound view is its root LinearLayout, with no expressions to
 * evaluate.
 */
public final class SingleLinearLayoutBinding extends k_2 {

    /**
     * Starts as -1, with every bit set, so e() reports pending work even before g() runs.
     */
    public long dirtyFlags = -1L;

    public SingleLinearLayoutBinding(d_2 bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // The array has one slot; slot 0 is the root view.
        LinearLayout rootContainer = (LinearLayout) i(view, 1, null, null)[0];
        rootContainer.setTag(null);
        m(view);
        g();
    }

    @Override
    public final void b() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Marks the single bit as pending before calling k(), so later e() calls see work to do.
     */
    @Override
    public final void g() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        k();
    }
}
