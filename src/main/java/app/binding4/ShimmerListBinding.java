/*
 * Binds a FrameLayout root with eleven id-mapped child views and keeps no typed references to
 * them. Because it extends BindingBase, super runs before mapBindings. One dirty flag is set
 * during construction, cleared by executeBindings and reported by hasPendingBindings.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public final class ShimmerListBinding extends BindingBase {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // mapBindings places each view with one of these ids into the slot given as the value,
        // from 1 to 11.
        viewIndexMap.put(2131296854, 1);
        viewIndexMap.put(2131296796, 2);
        viewIndexMap.put(2131297685, 3);
        viewIndexMap.put(2131297677, 4);
        viewIndexMap.put(2131297673, 5);
        viewIndexMap.put(2131297676, 6);
        viewIndexMap.put(2131298135, 7);
        viewIndexMap.put(2131297680, 8);
        viewIndexMap.put(2131297679, 9);
        viewIndexMap.put(2131297682, 10);
        viewIndexMap.put(2131297681, 11);
    }

    public long dirtyFlags;

    public ShimmerListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // 12 slots: the root in slot 0 plus the eleven mapped views. The constructor reads only
        // slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, null, viewIndexMap);

        this.dirtyFlags = -1;

        // Throws ClassCastException if the root is not a FrameLayout.
        FrameLayout view = (FrameLayout) bindings[0];
        view.setTag(null);

        setRootTag(root);
        // Called last, after setRootTag, so the flag moves from -1 to 1 and a rebind is requested
        // once every field is set.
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
