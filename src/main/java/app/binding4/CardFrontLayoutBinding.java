/*
 * Finds the root ConstraintLayout and one id-mapped CardFrontView, stores them in CardFrontBinding
 * and tracks one dirty flag. Construction sets the flag and asks for a rebind, executeBindings
 * clears it and hasPendingBindings reports it. There are no variables, so a binding pass only
 * resets the flag.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import jp.branovo.cr.views.card.CardFrontView;

public final class CardFrontLayoutBinding extends CardFrontBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // mapBindings puts the view with this id into slot 1. The root fills slot 0.
        viewIndexMap.put(2131298101, 1);
    }

    public long dirtyFlags;

    public CardFrontLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the slot count: the root plus the one mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIndexMap));
    }

    // the views are looked up once and shared with the base class
    private CardFrontLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Either cast throws ClassCastException if the root or the mapped view has another type.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (CardFrontView) bindings[1]);

        this.dirtyFlags = -1;

        this.rootLayout.setTag(null);

        setRootTag(root);
        // Runs last, so all fields are set before the flag goes from -1 to 1 and a rebind is
        // requested.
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
