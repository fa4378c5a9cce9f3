package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The root NestedScrollView at index 0 doubles as scrollView.
 */
public final class ScrollListBinding extends ScrollListBaseBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public ScrollListBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root scroll view at index 0 and the RecyclerView id at index 1.
        Object[] views = ViewDataBinding.i(root, 2, null, viewIdMap);
        NestedScrollView nestedScrollView = (NestedScrollView) views[0];
        RecyclerView recyclerView = (RecyclerView) views[1];
        super(bindingComponent, root, nestedScrollView, recyclerView);
        dirtyFlags = -1L;
        // scrollView is the root view assigned by super, so this clears the root's tag.
        scrollView.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty until the first executeBindings call.
        invalidateAll();
    }

    static {
        // view ids of the layout mapped to their binding index
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131297593, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Consumes the pending flag; there is nothing else to apply.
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
            // Sets the single dirty bit and then requests a rebind.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
