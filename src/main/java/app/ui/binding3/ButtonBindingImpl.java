/*
 * Binds a layout with no variables: the constructor gathers the root and six id'd views into a
 * seven-slot array, hands the button in slot 6 to the base class and schedules one rebind, which
 * only clears mDirtyFlags.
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

public final class ButtonBindingImpl extends ButtonBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        // Slot 0 is the root, so the six ids take slots 1 to 6 and mapBindings is asked for seven.
        sViewsWithIds.put(2131296800, 1);
        sViewsWithIds.put(2131297139, 2);
        sViewsWithIds.put(2131297946, 3);
        sViewsWithIds.put(2131297945, 4);
        sViewsWithIds.put(2131297175, 5);
        sViewsWithIds.put(2131296713, 6);
    }

    public ButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The null argument maps no included layouts; an id not found under root leaves its slot
        // null, and the casts below pass null through.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[6]);
        ConstraintLayout content = (ConstraintLayout) bindings[1];
        ImageView primaryImage = (ImageView) bindings[2];
        ImageView secondaryImage = (ImageView) bindings[5];
        TextView titleText = (TextView) bindings[4];
        TextView subtitleText = (TextView) bindings[3];
        // Start fully dirty. invalidateAll() reduces this to 1.
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Must follow setRootTag(root), so the rebind request applies to an attached binding.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Uses the same monitor as the writers, so the 64-bit flag is read whole; true until
            // the first executeBindings.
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
        // Zero local fields were declared to the base, so there is no observed field to react to.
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
