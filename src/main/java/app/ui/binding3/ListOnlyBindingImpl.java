package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds a FrameLayout root at index 0 and tagged children at indices 1 and 2. One dirty bit tracks
 * state.
 */
public final class ListOnlyBindingImpl extends ListOnlyBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(2131297957, 1);
        sViewsWithIds.put(2131298143, 2);
    }

    public ListOnlyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 3 is the root plus the highest index, 2.
        this(bindingComponent, root, ViewDataBinding.i(root, 3, null, sViewsWithIds));
    }

    private ListOnlyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 must be a RecyclerView in the layout, or the cast throws at inflation.
        super(bindingComponent, root, (RecyclerView) bindings[2]);
        TextView titleText = (TextView) bindings[1];
        // Start fully dirty. g() reduces this to 1.
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        m(root);
        // Must follow m(root), so the requested rebind sees an attached binding.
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
        // Requested outside the synchronized block.
        k();
    }

    @Override
    public final void b() {
        // Reset after executing bindings. There are no variables.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
