/*
 * Maps a five-slot view array, with the root LinearLayout in slot 0 and four id-mapped views in
 * slots 1 to 4, and passes views to RecyclerSectionBinding. One dirty flag is the only binding
 * state: construction sets it and asks for a rebind, executeBindings clears it and
 * hasPendingBindings reports it. The layout has no variables, so a binding pass only resets the
 * flag.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerSectionListBinding extends RecyclerSectionBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // Each key is a view id, and each value is the slot that mapBindings fills with that view.
        viewIndexMap.put(2131298110, 1);
        viewIndexMap.put(2131298049, 2);
        viewIndexMap.put(2131298002, 3);
        viewIndexMap.put(2131298141, 4);
    }

    public long dirtyFlags;

    public RecyclerSectionListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndexMap));
    }

    // the views are looked up once and shared with the base class
    private RecyclerSectionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameter order differs from the slot order: titleText is slot 3, frame is slot
        // 2 and recyclerView is slot 4.
        super(bindingComponent, root, (LinearLayout) bindings[0], (TextView) bindings[3], (FrameLayout) bindings[2], (RecyclerView) bindings[4]);

        this.dirtyFlags = -1;

        // Clears the root's plain tag before setRootTag attaches this binding to it.
        this.container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    // resets the dirty flag
    @Override
    public void executeBindings() {

        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    // true while the dirty flag is set
    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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

    // sets the dirty flag, then calls k()
    @Override
    public void invalidateAll() {

        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
