package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding with 2 slots: the LinearLayout root at 0 and the TextView at 1.
 */
public final class TextOnlyCardBinding extends TextOnlyContainerBinding {

    /**
     * A single id maps to slot 1.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Dirty bits guarded by this object's monitor. b() only clears them.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296997, 1);
    }

    public TextOnlyCardBinding(androidx.databinding.d_2 bindingComponent, View root) {
        // The count of 2 must exceed every index in sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.k_2.i(root, 2, null, sViewsWithIds));
    }

    private TextOnlyCardBinding(androidx.databinding.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        // All bits are set, then g() reduces them to 0x1.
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
