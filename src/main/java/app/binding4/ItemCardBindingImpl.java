/*
 * Concrete binding for its layout: mapBindings fills five slots, and the constructor passes them
 * to ItemCardBinding by position. That superclass takes the root view first and the component
 * last, an order unlike the other bindings here. A single dirty flag tracks pending rebinds, as
 * there are no variables.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ItemCardBindingImpl extends ItemCardBinding {
    /**
     * Maps view ids to slots 1 to 4; through the constructor, slot 1 becomes textSubtitle, 2
     * titleText, 3 viewIcon and 4 divider.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    public ItemCardBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Five slots: the root in 0 plus four mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private ItemCardBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(view, (View) bindings[4], (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1], bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Sets the flag to 1 and schedules the first rebind.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131298002, 1);
        sViewsWithIds.put(2131297999, 2);
        sViewsWithIds.put(2131298115, 3);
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
