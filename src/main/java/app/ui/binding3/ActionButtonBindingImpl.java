/*
 * Binds a layout with no variables: the constructor collects the root and five id'd views into a
 * six-slot array, passes the button up to the base class and schedules one rebind, which only
 * clears mDirtyFlags.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public final class ActionButtonBindingImpl extends ActionButtonBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        // Slot 0 is kept for the root, so the ids fill slots 1 to 5; a new id needs the next slot
        // and a larger count in mapBindings.
        sViewsWithIds.put(2131296800, 1);
        sViewsWithIds.put(2131297948, 2);
        sViewsWithIds.put(2131297947, 3);
        sViewsWithIds.put(2131297193, 4);
        sViewsWithIds.put(2131296715, 5);
    }

    public ActionButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The null argument maps no included layouts; an id not found under root leaves its slot
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActionButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[5] must be a MaterialButton or the cast throws ClassCastException; a null slot
        // passes through.
        super(bindingComponent, root, (MaterialButton) bindings[5]);
        ConstraintLayout content = (ConstraintLayout) bindings[1];
        ImageView iconImage = (ImageView) bindings[4];
        TextView titleText = (TextView) bindings[3];
        TextView subtitleText = (TextView) bindings[2];
        // Start fully dirty. The invalidateAll() call narrows this to the single bit.
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Must follow setRootTag(root), so the rebind targets an attached binding.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same monitor as every write, so the long is seen whole; true from
            // construction until executeBindings first runs.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given zero local fields, so nothing is observed.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
