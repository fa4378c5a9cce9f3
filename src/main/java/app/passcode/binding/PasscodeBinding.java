/*
 * The data-binding class for a passcode layout that has no variables or expressions. The
 * constructor uses mapBindings and VIEW_ID_MAP to collect the views into a 5-slot array. It gives
 * the root (slot 0) and the PasscodeView (slot 4) to the base class, and then starts a rebind.
 * After that, the only binding state is a single dirty flag, which invalidateAll sets and
 * executeBindings clears.
 */
package app.passcode.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import jp.branovo.cr.views.passcode.PasscodeView;

public final class PasscodeBinding
extends PasscodeBindingBase {
    /**
     * Maps each listed id to its slot in the array that mapBindings returns; slot 0 is the root.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor sets
     * it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(2131297893, 1);
        VIEW_ID_MAP.put(2131297868, 2);
        VIEW_ID_MAP.put(2131297096, 3);
        VIEW_ID_MAP.put(2131298134, 4);
    }

    public PasscodeBinding(DataBindingComponent bindingComponent, View view) {
        // 5 slots: the root plus the four mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, VIEW_ID_MAP));
    }

    private PasscodeBinding(DataBindingComponent bindingComponent, View view, Object[] objectArray) {
        super(bindingComponent, view, (ConstraintLayout)objectArray[0], (PasscodeView)objectArray[4]);
        Guideline guideline = (Guideline)objectArray[3];
        TextView textView = (TextView)objectArray[2];
        TextView textView2 = (TextView)objectArray[1];
        // Clearing the root's tag before setRootTag links this binding to the view, so data
        // binding can find it later.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    // Clears the dirty flags; the layout has no bound expressions.
    @Override
    public final void executeBindings() {
        // After this runs, hasPendingBindings returns false until invalidateAll is called again.
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    // Reports whether bindings are still pending.
    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero value, including the initial -1, counts as pending.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and asks for a rebind.
    @Override
    public final void invalidateAll() {
        // Each call sets the flag to 1 and then schedules executeBindings through requestRebind.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    // The layout declares no variables.
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and its value is ignored.
        return true;
    }

    /**
     * No observable fields are registered, so no change ever calls for a rebind.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
