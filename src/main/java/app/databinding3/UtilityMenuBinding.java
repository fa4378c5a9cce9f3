/*
 * Binds a ConstraintLayout holding four HomeUtilityMenuView items and a Space to
 * UtilityMenuGridBinding. The public constructor maps six slots. The private one passes the four
 * menu views up in a fixed order, clears the root's tag, attaches itself to the root and requests
 * a rebind. No variables exist, so executeBindings only clears the dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import jp.branovo.cr.top.top.home.ui.utility.menu.HomeUtilityMenuView;

public final class UtilityMenuBinding extends UtilityMenuGridBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Five ids map to slots 1 to 5: the menu views take slots 1 to 4 and the Space takes slot
        // 5.
        sViewsWithIds.put(2131297366, 1);
        sViewsWithIds.put(2131297368, 2);
        sViewsWithIds.put(2131297367, 3);
        sViewsWithIds.put(2131297369, 4);
        sViewsWithIds.put(2131297710, 5);
    }

    public long mDirtyFlags = -1L;

    public UtilityMenuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                6, null, sViewsWithIds));
    }

    private UtilityMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is 1, 3, 2, 4: slot 3 becomes secondMenu and slot 2 thirdMenu. Swapping ids in
        // the table changes which field gets which view.
        super(bindingComponent, root, (((HomeUtilityMenuView) bindings[1])), (((HomeUtilityMenuView) bindings[3])), (((HomeUtilityMenuView) bindings[2])), (((HomeUtilityMenuView) bindings[4])));
        

        HomeUtilityMenuView firstMenu = ((HomeUtilityMenuView) bindings[1]);
        HomeUtilityMenuView secondMenu = ((HomeUtilityMenuView) bindings[3]);
        HomeUtilityMenuView thirdMenu = ((HomeUtilityMenuView) bindings[2]);
        HomeUtilityMenuView fourthMenu = ((HomeUtilityMenuView) bindings[4]);
        // checked for its type only, not kept as a field
        Space space = ((Space) bindings[5]);



        ((ConstraintLayout) bindings[0]).setTag(null);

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
            // Any nonzero value marks the binding pending until the scheduled executeBindings
            // resets it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
