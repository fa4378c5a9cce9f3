package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding whose root LinearLayout is also kept as the container field.
 */
public final class RecyclerListBinding extends RecyclerContainerBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298110, 1);
        sViewsWithIds.put(2131298141, 2);
    }

    public long mDirtyFlags = -1L;

    public RecyclerListBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the divider view at 1 and the list at 2.
        Object[] bindings = mapBindings(root,
                3, null, sViewsWithIds);

        LinearLayout layout = (LinearLayout) bindings[0];
        // checked for its type only, not kept as a field
        View dividerView = (View) bindings[1];

        super(bindingComponent, root, layout, (RecyclerView) bindings[2]);

        // The root's tag is cleared before setRootTag, because mapBindings marks views through
        // their tags.
        container.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 marks a pending rebind until executeBindings clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
