package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.d_2;

import app.binding2.BindingBase;

/**
 * Binding for a frame layout with one id-mapped view.
 */
public final class FrameTextBindingImpl extends BindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    public FrameTextBindingImpl(d_2 bindingComponent, View view) {
        // Two slots: the root and one child.
        this(bindingComponent, view, i(view, 2, null, sViewsWithIds));
    }

    private FrameTextBindingImpl(d_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        ((FrameLayout) bindings[0]).setTag(null);
        m(view);
        // Marks all bindings dirty so the first pass runs.
        g();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131298002, 1);
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void g() {
        // Sets the dirty bit, then requests a rebind.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        k();
    }
}
