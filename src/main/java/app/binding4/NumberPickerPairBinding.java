/*
 * Finds a LinearLayout root and two id-mapped NumberPickers, passes the pickers to
 * NumberPickerBinding2 and tracks one dirty flag. Construction sets the flag and asks for a
 * rebind. executeBindings clears the flag, and hasPendingBindings reports whether it is still set.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.databinding.DataBindingComponent;

public final class NumberPickerPairBinding extends NumberPickerBinding2 {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // The first id fills slot 1 and the second fills slot 2. The root takes slot 0.
        viewIndexMap.put(2131298181, 1);
        viewIndexMap.put(2131297385, 2);
    }

    public long dirtyFlags;

    public NumberPickerPairBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIndexMap));
    }

    // the views are looked up once and shared with the base class
    private NumberPickerPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // firstPicker comes from slot 2 and secondPicker from slot 1, so the order follows the
        // slot values in the map, not the order of the put calls.
        super(bindingComponent, root, (NumberPicker) bindings[2], (NumberPicker) bindings[1]);

        this.dirtyFlags = -1;

        LinearLayout rootView = (LinearLayout) bindings[0];
        rootView.setTag(null);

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
