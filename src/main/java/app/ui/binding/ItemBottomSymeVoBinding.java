package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.k_2;

/**
 * Row binding that exposes one title TextView, found at slot 1.
 */
public final class ItemBottomSymeVoBinding extends PaymentMethodItemBinding {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(2131297772, 1);
    }

    public long dirtyFlags = -1L;

    public ItemBottomSymeVoBinding(d_2 bindingComponent, View root) {
        // The array size of 2 covers the root at slot 0 and the title at slot 1.
        this(bindingComponent, root, k_2.i(root, 2, null, VIEW_ID_MAP));
    }

    private ItemBottomSymeVoBinding(d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        m(root);
        g();
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void g() {
        // The pending bit is set under the same lock that b() and e() use.
        synchronized (this) {
                    dirtyFlags = 0x1L;
        }
        k();
    }
}
