package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a FrameLayout root at index 0 and one tagged button at index 1, using a single dirty bit.
 */
public final class ButtonOnlyBindingImpl extends ButtonOnlyBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(2131296685, 1);
    }

    public ButtonOnlyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 2 is the root plus index 1.
        this(bindingComponent, root, ViewDataBinding.i(root, 2, null, sViewsWithIds));
    }

    private ButtonOnlyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[1]);
        // Start fully dirty. The g() call narrows this to one bit.
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        m(root);
        // Must come after m(root), so the rebind applies to an attached binding.
        g();
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The lock is released before the rebind is requested.
        k();
    }

    @Override
    public final void b() {
        // Cleared after executing bindings. Nothing is variable.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
