/*
 * Binds a layout whose root is a NestedScrollView wrapping a RecyclerView. The private constructor
 * hands both views to ScrollListBaseBinding, then clears the root's tag through the scrollView
 * field, registers the root and marks the binding dirty. executeBindings only resets the dirty
 * flag.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollListBinding extends ScrollListBaseBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public ScrollListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private ScrollListBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The NestedScrollView is the root at slot 0, and the RecyclerView at slot 1 is matched by
        // the single id entry.
        super(bindingComponent, root, (NestedScrollView) views[0], (RecyclerView) views[1]);
        
        NestedScrollView nestedScrollView = (NestedScrollView) views[0];
        RecyclerView recyclerView = (RecyclerView) views[1];

        dirtyFlags = -1L;
        // scrollView refers to the root, so this clears the root's tag before setRootTag runs.
        scrollView.setTag(null);
        setRootTag(root);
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
