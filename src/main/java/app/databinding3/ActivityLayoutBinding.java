/*
 * Binding for a layout with several root views. The constructor finds the views through
 * mapBindings and passes the ones kept as fields to ButtonsBaseBinding. It then clears their tags
 * and marks the binding dirty. mDirtyFlags records whether a binding pass is due: invalidateAll
 * sets it and calls requestRebind, executeBindings clears it, and hasPendingBindings reports it.
 * The layout has no variables and no observable fields, so a pass does nothing except clear the
 * flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public final class ActivityLayoutBinding extends ButtonsBaseBinding {
    /**
     * Keys are view ids looked up under the roots, and values are their slots in the bindings
     * array; these three ids fill slots 4 to 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131296769, 4);
        sViewsWithIds.put(2131296767, 5);
        sViewsWithIds.put(2131296765, 6);
    }

    public ActivityLayoutBinding(DataBindingComponent bindingComponent, View[] views) {
        // Seven slots are allocated across all roots, and null means the layout has no included
        // layouts.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 7, null, sViewsWithIds));
    }

    private ActivityLayoutBinding(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slots go to the base class in this order: 6, 3, 5, 2, 1, 0. views[0] becomes the root
        // view.
        super(bindingComponent, views[0], (ImageButton) bindings[6], (FrameLayout) bindings[3], (ImageButton) bindings[5], (FrameLayout) bindings[2], (FrameLayout) bindings[1], (Space) bindings[0]);
        // Every bit is set here, and invalidateAll below narrows the flag to 1.
        this.mDirtyFlags = -1L;
        // These tags were needed only so mapBindings could find the views, so they are cleared.
        this.leftContainer.setTag(null);
        this.rightContainer.setTag(null);
        this.bottomContainer.setTag(null);
        this.spacer.setTag(null);
        // Tags every root with this binding, so a lookup from any root finds it.
        setRootTag(views);
        // Leaves one binding pass pending right after construction.
        invalidateAll();
    }

    /**
     * Runs the binding pass. It only resets the flag, under the same lock that invalidateAll and
     * hasPendingBindings take.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * No observable fields are registered, so a change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The flag is set before requestRebind, so the scheduled pass finds work pending.
        requestRebind();
    }

    /**
     * Uses the default DataBindingComponent; the cast throws if the view_details_toolbar layout
     * maps to a different binding class.
     */
    public static ActivityLayoutBinding bind(View view) {
        return (ActivityLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_details_toolbar);
    }
}
