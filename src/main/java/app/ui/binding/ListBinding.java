/*
 * Binds a layout whose root LinearLayout holds a RecyclerView, with no variables to apply.
 * mapBindings fills a 3-slot array. The private constructor passes slot 0 (the root) and slot 2 to
 * ListBindingBase, clears the root's tag, records itself on the root and schedules a pass that
 * only resets mDirtyFlags.
 */
package app.ui.binding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding extends ListBindingBase {
    /**
     * Maps two ids, to slots 1 and 2. The RecyclerView is the one in slot 2.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298110, 1);
        sViewsWithIds.put(2131298141, 2);
    }

    public long mDirtyFlags = -1L;
    public ListBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // There are 3 slots: the root at slot 0 and the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // layout
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[2]
        );
        // views
        this.listContainer.setTag(null);
        // runtime
        setRootTag(root);
        // listContainer is the root view from slot 0, so the tag cleared just before and
        // setRootTag both act on that same view.
        invalidateAll();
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

    @Override public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no bound expressions, so resetting the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
}
