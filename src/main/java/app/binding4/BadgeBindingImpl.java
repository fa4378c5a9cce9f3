package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.d_2;

/**
 * Badge binding; slot 4 is the background, 3 the left icon, 2 the right icon and 1 the label.
 */
public final class BadgeBindingImpl extends BadgeBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    public BadgeBindingImpl(d_2 bindingComponent, View view) {
        // Five slots: the root and four children.
        this(bindingComponent, view, i(view, 5, null, sViewsWithIds));
    }

    private BadgeBindingImpl(d_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (View) bindings[4], (ImageView) bindings[3], (ImageView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        m(view);
        g();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131298002, 1);
        sViewsWithIds.put(2131297177, 2);
        sViewsWithIds.put(2131297176, 3);
        sViewsWithIds.put(2131296928, 4);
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
