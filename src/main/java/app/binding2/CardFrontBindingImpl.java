/*
 * Concrete binding whose views come from mapBindings with two slots: slot 0 is the tagged root,
 * and slot 1 is the view whose id viewIdMap lists. The private constructor casts the slots into
 * the parent's fields, clears the root tag, tags the root view and marks everything dirty. With no
 * variables, executeBindings only clears the dirty flag that invalidateAll set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.branovo.cr.R;
import jp.branovo.cr.views.card.CardFrontView;

public final class CardFrontBindingImpl extends CardFrontBinding {
    /**
     * Assigned in the static initializer, which runs before any constructor can pass the map to
     * mapBindings.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public CardFrontBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, viewIdMap));
    }
    private CardFrontBindingImpl(DataBindingComponent bindingComponent, View root,Object[] bindings) {
        super(bindingComponent, root, ((ConstraintLayout) bindings[0]), ((CardFrontView) bindings[1])
        );
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        setRootTag(root);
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use for writing,
     * so it sees their latest value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.card_front_view, 1);
    }
}
