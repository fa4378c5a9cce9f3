/*
 * Fills the two buttons and the text view of AbstractTwoButtonTextBinding, with a frame layout as
 * the root. mapBindings fills 5 slots: slot 0 is the root, and VIEWS_WITH_IDS places slots 1 to 4
 * by id. No expressions are bound, so executeBindings only clears dirtyFlags, which invalidateAll
 * sets to 1 before it schedules a pass.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TwoButtonTextBinding extends AbstractTwoButtonTextBinding {

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Nonzero means a pass is pending. Outside the constructor it is accessed only under the
     * object's lock.
     */
    public long dirtyFlags;

    static {
        // Only the root is found without this map, so ids fill slots 1 to 4. For example, id
        // 2131296717 lands in slot 1, the first button.
        VIEWS_WITH_IDS.put(2131296717, 1);
        VIEWS_WITH_IDS.put(2131297810, 2);
        VIEWS_WITH_IDS.put(2131297804, 3);
        VIEWS_WITH_IDS.put(2131296743, 4);
    }

    public TwoButtonTextBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots, 0 to 4. The null means there are no included layouts.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, VIEWS_WITH_IDS));
    }

    private TwoButtonTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 1 and 4 become the first and second buttons and slot 3 the text view. Slot 2 is
        // mapped but kept in no field.
        super(bindingComponent, view, (AppCompatButton) bindings[1], (AppCompatButton) bindings[4], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Sets the flags to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No values are bound to the views, so the pass only marks the binding as up to date.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered with the superclass, so there is no change to
        // handle.
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Assigned directly, since a single flag is all this binding uses.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
