/*
 * Binds a layout whose root is a ConstraintLayout holding one button. The constructor maps the
 * views, clears the root's tag, attaches itself to the root and marks everything dirty. With no
 * variables, the rebind cycle only clears the dirty flag, so executeBindings never changes a view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding2.BindingBase;

public final class ButtonLayoutBinding2 extends BindingBase {

    /**
     * Maps one view id to slot 1 of the bindings array; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296733, 1);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll call replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    public ButtonLayoutBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root at 0 and the mapped button at 1. No included layouts are passed.
        Object[] bindings = mapBindings(bindingComponent, root,
                2, null, sViewsWithIds);

        // checked for its type only, not kept as a field
        AppCompatButton button = ((AppCompatButton) bindings[1]);



        ((ConstraintLayout) bindings[0]).setTag(null);

        // Stores this binding on the root, so later lookups on that view return this object.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
