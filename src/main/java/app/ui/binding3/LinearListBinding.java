/*
 * Binds a LinearLayout-rooted layout holding a plain View and a RecyclerView. The private
 * constructor passes the root as the container and the list to LinearListBaseBinding. It then
 * clears the root's tag through that field, registers the root and marks the binding dirty.
 * executeBindings only resets the flag.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class LinearListBinding extends LinearListBaseBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public LinearListBinding(DataBindingComponent bindingComponent, View root) {
        // There are three slots: slot 0 is the root and slots 1 and 2 match the two map entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private LinearListBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The container argument is the root LinearLayout at slot 0, and the RecyclerView at slot
        // 2 is found by id; slot 1 holds a plain View.
        super(bindingComponent, root, (LinearLayout) views[0], (RecyclerView) views[2]);
        
        LinearLayout linearLayout = (LinearLayout) views[0];
        View view = (View) views[1];
        RecyclerView recyclerView = (RecyclerView) views[2];

        dirtyFlags = -1L;
        // Clearing the tag through listContainer works because that field refers to the root, set
        // by the super call above.
        listContainer.setTag(null);
        setRootTag(root);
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
