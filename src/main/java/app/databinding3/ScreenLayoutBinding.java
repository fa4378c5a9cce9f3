/*
 * Binding for a screen rooted in a ConstraintLayout. Thirteen slots are mapped: slot 0 goes to
 * ItemContainerBinding as rootLayout, and the other twelve are located but not stored.
 * Construction untags the root, tags it with this binding and queues one pass, which only clears
 * the flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ScreenLayoutBinding extends ItemContainerBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Twelve ids fill slots 1 to 12; slot 0 is the root.
        sViewsWithIds.put(2131297155, 1);
        sViewsWithIds.put(2131297179, 2);
        sViewsWithIds.put(2131297827, 3);
        sViewsWithIds.put(2131297862, 4);
        sViewsWithIds.put(2131297783, 5);
        sViewsWithIds.put(2131297784, 6);
        sViewsWithIds.put(2131297122, 7);
        sViewsWithIds.put(2131297846, 8);
        sViewsWithIds.put(2131296699, 9);
        sViewsWithIds.put(2131297788, 10);
        sViewsWithIds.put(2131296689, 11);
        sViewsWithIds.put(2131297056, 12);
    }

    public ScreenLayoutBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings runs inside the super call because the base constructor needs the root. Only
        // slot 0 is read from the array.
        super(bindingComponent, view, (ConstraintLayout)mapBindings(bindingComponent, view, 13, null, sViewsWithIds)[0]);
        // All bits are set until invalidateAll stores 1.
        this.mDirtyFlags = -1L;
        // Clears the tag that mapBindings relied on.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Leaves one pass pending until executeBindings resets the flag.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }
}
