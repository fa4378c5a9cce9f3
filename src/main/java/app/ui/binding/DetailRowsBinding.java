/*
 * Binds a layout of text rows that declares no variables, so a binding pass has nothing to apply
 * to any view. mapBindings fills an 8-slot array using sViewsWithIds, and the private constructor
 * passes six of those slots, cast to TextView, to DetailRowsBindingBase. mDirtyFlags records only
 * whether a rebind is pending, and executeBindings clears it.
 */
package app.ui.binding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DetailRowsBinding extends DetailRowsBindingBase {
    /**
     * Maps seven view ids to slots 1 through 7. Slot 0 is the root LinearLayout, which is found
     * through its tag.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298040, 1);
        sViewsWithIds.put(2131296891, 2);
        sViewsWithIds.put(2131296928, 3);
        sViewsWithIds.put(2131296554, 4);
        sViewsWithIds.put(2131297538, 5);
        sViewsWithIds.put(2131296996, 6);
        sViewsWithIds.put(2131297600, 7);
    }

    /**
     * Starts at -1, so the binding stays pending until the first executeBindings clears it.
     */
    public long mDirtyFlags = -1L;
    public DetailRowsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // There are 8 slots: the root at slot 0 plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private DetailRowsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // layout
        super(bindingComponent, root
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
        );
        // views
        ((LinearLayout) bindings[0]).setTag(null);
        // runtime
        setRootTag(root);
        // Schedules the first pass. Because executeBindings here only clears the flags, that pass
        // changes no view.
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

    @Override public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it during this
        // call.
        requestRebind();
    }
    @Override public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. Afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
