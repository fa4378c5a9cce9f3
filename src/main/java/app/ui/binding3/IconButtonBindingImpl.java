/*
 * Binds a layout with no variables: six id'd views fill slots 1 to 6 of a seven-slot array, the
 * button in slot 6 and the image in slot 4 go to the base class, and construction schedules a
 * rebind that only clears mDirtyFlags.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import android.widget.ImageView;

public final class IconButtonBindingImpl extends IconButtonBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        // Slot numbers here decide which view each cast below receives; moving an id to another
        // slot changes which base field it lands in.
        sViewsWithIds.put(2131296800, 1);
        sViewsWithIds.put(2131297944, 2);
        sViewsWithIds.put(2131297943, 3);
        sViewsWithIds.put(2131297121, 4);
        sViewsWithIds.put(2131297181, 5);
        sViewsWithIds.put(2131296703, 6);
    }

    public IconButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private IconButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts throw ClassCastException if slot 6 is not a MaterialButton or slot 4 not an
        // ImageView; a missing id passes null.
        super(bindingComponent, root, (MaterialButton) bindings[6], (ImageView) bindings[4]);
        ConstraintLayout content = (ConstraintLayout) bindings[1];
        ImageView valueImage = (ImageView) bindings[5];
        TextView titleText = (TextView) bindings[3];
        TextView subtitleText = (TextView) bindings[2];
        // Start fully dirty. The invalidateAll() call collapses this to one bit.
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Must run after setRootTag(root), so the rebind targets an attached binding.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Same monitor as the writers, so the long flag reads atomically.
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
        // With zero local fields given to the base, nothing observed can report a change.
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
