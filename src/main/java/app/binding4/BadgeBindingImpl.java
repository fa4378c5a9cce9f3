/*
 * Concrete badge binding: it walks the inflated tree once, passes the found views to the
 * superclass and tracks one dirty flag. With no layout variables, executeBindings only clears the
 * flag and never touches a view.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Badge binding; slot 4 is the divider, 3 the left icon, 2 the right icon and 1 the label.
 */
public final class BadgeBindingImpl extends BadgeBinding {
    /**
     * Maps layout view ids to their slot in the array mapBindings fills; slot 0 is kept for the
     * root view.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending; it starts with every bit set, invalidateAll sets it to 1
     * and executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1;

    public BadgeBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Five slots: the root plus the four views listed in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private BadgeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (View) bindings[4], (ImageView) bindings[3], (ImageView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Called last, once every field is set, so the rebind it schedules sees a complete
        // binding; until that rebind runs, hasPendingBindings reports true.
        invalidateAll();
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
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
