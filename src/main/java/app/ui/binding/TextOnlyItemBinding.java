package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding with 2 slots: slot 0 is the LinearLayout root and slot 1 is the TextView from
 * sViewsWithIds.
 */
public final class TextOnlyItemBinding extends TextOnlyBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Dirty bits guarded by this object's monitor. No bit is read when applying.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296998, 1);
    }

    public TextOnlyItemBinding(androidx.databinding.d_2 bindingComponent, View root) {
        // The count of 2 covers slots 0 and 1. It must grow with any new index in sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.k_2.i(root, 2, null, sViewsWithIds));
    }

    private TextOnlyItemBinding(androidx.databinding.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        // All bits are set, then g() below resets them to 0x1.
        mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        m(root);
        g();
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void g() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        k();
    }

    @Override
    public final void b() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
