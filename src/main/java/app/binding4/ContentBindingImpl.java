package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.d_2;

/**
 * Frame binding whose mapped children are not exposed as fields.
 */
public final class ContentBindingImpl extends ContentBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    public ContentBindingImpl(d_2 bindingComponent, View view) {
        // Three slots: the root and two id-mapped children.
        this(bindingComponent, view, i(view, 3, null, sViewsWithIds));
    }

    private ContentBindingImpl(d_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        ((FrameLayout) bindings[0]).setTag(null);
        m(view);
        g();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131297325, 1);
        sViewsWithIds.put(2131297324, 2);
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
