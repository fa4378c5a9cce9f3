/*
 * Fills the button, content layout and toolbar of AbstractButtonLinearToolbarBinding from the
 * inflated hierarchy and sets the toolbar title once. mapBindings fills an 8-slot array,
 * VIEWS_WITH_IDS places views by id, and the private constructor casts the slots into fields.
 * invalidateAll sets bit 1 of dirtyFlags and schedules a rebind, and executeBindings clears the
 * flags under the lock and sets the title only when bit 1 was set.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.branovo.cr.views.common.ToolbarView;
import adapters.ToolbarBindingAdapters;

public final class ButtonLinearToolbarBinding extends AbstractButtonLinearToolbarBinding {

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Bit 1 means the title is pending. Outside the constructor the field is accessed only inside
     * synchronized (this).
     */
    public long dirtyFlags;

    static {
        // Slots 0 and 1, the root coordinator layout and the toolbar, are not in this map. Ids map
        // to slots 2 through 7, and the view with id 2131296710, for example, lands in slot 7, the
        // button.
        VIEWS_WITH_IDS.put(2131297287, 2);
        VIEWS_WITH_IDS.put(2131298066, 3);
        VIEWS_WITH_IDS.put(2131297629, 4);
        VIEWS_WITH_IDS.put(2131298105, 5);
        VIEWS_WITH_IDS.put(2131297530, 6);
        VIEWS_WITH_IDS.put(2131296710, 7);
    }

    public ButtonLinearToolbarBinding(DataBindingComponent bindingComponent, View view) {
        // An array of 8 holds slots 0 to 7. The null means there are no included layouts.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, VIEWS_WITH_IDS));
    }

    private ButtonLinearToolbarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 7 becomes the button, slot 5 the content layout and slot 1 the toolbar. Slots 2, 3,
        // 4 and 6 are mapped but kept in no field.
        super(bindingComponent, view, (MaterialButton) bindings[7], (LinearLayout) bindings[5], (ToolbarView) bindings[1]);
        // All bits are set for a moment; invalidateAll then replaces them with 1.
        this.dirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.toolbarView.setTag(null);
        // Attaches this binding to the root so a later bind on the same view returns it.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((flags & 1L) != 0L) {
            // Runs on the first pass and after each invalidateAll, setting the title with id
            // 2131952983 through the toolbar adapter.
            ToolbarBindingAdapters.setTitle(this.toolbarView, 2131952983);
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
        // No observable fields were registered with the superclass, so there is never a field
        // change to handle.
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Bit 1 is the only flag, so it is assigned directly, and requestRebind then schedules
        // executeBindings.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
