package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Here the LinearLayout at index 0 is both the root and listContainer.
 */
public final class LinearListBinding extends LinearListBaseBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public LinearListBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at index 0 and two mapped ids at indexes 1 and 2.
        Object[] views = ViewDataBinding.i(root, 3, null, viewIdMap);
        LinearLayout linearLayout = (LinearLayout) views[0];
        View view = (View) views[1];
        RecyclerView recyclerView = (RecyclerView) views[2];
        super(bindingComponent, root, linearLayout, recyclerView);
        dirtyFlags = -1L;
        // listContainer is set by super above, so this clears the tag on the root view.
        listContainer.setTag(null);
        setRootTag(root);
        // Schedules the initial rebind with bit 1 set.
        invalidateAll();
    }

    static {
        // view ids of the layout mapped to their binding index
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131298110, 1);
        viewIdMap.put(2131298141, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the dirty bit; no views change.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
