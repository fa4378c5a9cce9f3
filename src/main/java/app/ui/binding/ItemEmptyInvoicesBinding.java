package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.k_2;

/**
 * Binding whose root is a single TextView with nothing bound to it.
 */
public final class ItemEmptyInvoicesBinding extends k_2 {

    public static final int DEFAULT_ID = 0;

    /**
     * Starts as -1 so a pending state is reported before the first g().
     */
    public long dirtyFlags = -1L;

    public ItemEmptyInvoicesBinding(d_2 bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Slot 0 is the root, here the TextView itself.
        TextView invoiceDocId = (TextView) i(view, 1, null, null)[0];
        invoiceDocId.setTag(null);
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

    @Override
    public final void g() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        k();
    }
}
