/*
 * Concrete help-dialog binding. It maps the layout's four views into slots and keeps the image
 * button (slot 1) and the label (slot 3). It tracks one dirty bit that executeBindings clears
 * without changing any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SimpleButtonBindingImpl extends SimpleButtonBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Java defaults it to 0, but the constructor sets -1 and invalidateAll then sets 1, so the
     * binding starts with work pending.
     */
    public long mDirtyFlags;

    public SimpleButtonBindingImpl(DataBindingComponent component, View root) {
        // Four slots: the root at 0 and three views found by id. Slot 2 is mapped but kept in no
        // field.
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    // bindings holds the layout's views by index
    private SimpleButtonBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ImageButton) bindings[1], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root must be attached before invalidateAll() asks for a rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to draw, so a pass only clears the flag, and hasPendingBindings
            // turns false until the next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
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

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps view ids to slots 1 to 3; the root takes slot 0.
        sparseIntArray.put(2131296704, 1);
        sViewsWithIds.put(2131298041, 2);
        sViewsWithIds.put(2131297370, 3);
    }
}
