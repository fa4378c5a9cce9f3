package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Tracks pending rebinds in mDirtyFlags; any nonzero value means a rebind is pending.
 */
public final class SimpleButtonBindingImpl extends SimpleButtonBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public SimpleButtonBindingImpl(DataBindingComponent component, View root) {
        // Reads 4 view slots from the layout; indexes come from sViewsWithIds, and this layout has
        // no includes.
        this(component, root, ViewDataBinding.i(root, 4, null, sViewsWithIds));
    }

    // bindings holds the layout's views by index
    private SimpleButtonBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 0 is the root; slot 2 is mapped but not kept in a field.
        super(component, root, (ImageButton) bindings[1], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root must be attached before g() asks for a rebind.
        m(root);
        g();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void b() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean e() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void g() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        k();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131296704, 1);
        sViewsWithIds.put(2131298041, 2);
        sViewsWithIds.put(2131297370, 3);
    }
}
