/*
 * Concrete binding that maps the layout's views into three slots and hands only the root to the
 * superclass. It has no variables, so its single dirty flag is all of its state: invalidateAll
 * sets it and executeBindings clears it.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public final class ContentBindingImpl extends ContentBinding {
    /**
     * Layout view ids are mapped to slots 1 and 2; slot 0 holds the FrameLayout root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    public ContentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root and the two views listed in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private ContentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Runs after the root is tagged, so the scheduled rebind sees a finished binding.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131297325, 1);
        sViewsWithIds.put(2131297324, 2);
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
