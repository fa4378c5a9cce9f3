package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A leaf binding; rebinding only clears the dirty flag.
 */
public final class SummarySectionBindingImpl extends SummarySectionBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public SummarySectionBindingImpl(DataBindingComponent component, View root) {
        // Reads 8 slots; slot 0 is the root and the rest are mapped in sViewsWithIds.
        this(component, root, ViewDataBinding.i(root, 8, null, sViewsWithIds));
    }

    // bindings holds the layout's views by index
    private SummarySectionBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slots 3, 4 and 6 are mapped but not kept in fields.
        super(component, root, (Group) bindings[7], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root must be attached before g() asks for a rebind.
        m(root);
        g();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void g() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        k();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean e() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void b() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131297921, 1);
        sViewsWithIds.put(2131298020, 2);
        sViewsWithIds.put(2131298018, 3);
        sViewsWithIds.put(2131298023, 4);
        sViewsWithIds.put(2131297867, 5);
        sViewsWithIds.put(2131297866, 6);
        sViewsWithIds.put(2131297060, 7);
    }
}
