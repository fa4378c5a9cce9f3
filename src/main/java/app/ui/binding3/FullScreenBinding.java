/*
 * Fills the buttons, content layout, loading view and toolbar of AbstractFourButtonLoadingBinding
 * from a 30-slot mapping of the inflated hierarchy, and sets the toolbar's navigation icon once.
 * VIEWS_WITH_IDS places every view except the root and the toolbar, which are found by their tags.
 * invalidateAll sets bit 1 of dirtyFlags and schedules a rebind, and executeBindings takes and
 * clears the flags under the lock and sets the icon only when bit 1 was set.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.ToolbarView;
import adapters.ToolbarBindingAdapters;

public final class FullScreenBinding extends AbstractFourButtonLoadingBinding {

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Bit 1 means the navigation icon is pending. Outside the constructor the field is accessed
     * only inside synchronized (this).
     */
    public long dirtyFlags;

    static {
        // Ids fill slots 2 through 29, since slots 0 and 1, the root and the toolbar, come from
        // tags. For example, id 2131296714 lands in slot 28, which becomes the action button, and
        // id 2131298124 lands in slot 29, the loading view.
        VIEWS_WITH_IDS.put(2131297287, 2);
        VIEWS_WITH_IDS.put(2131298066, 3);
        VIEWS_WITH_IDS.put(2131297630, 4);
        VIEWS_WITH_IDS.put(2131298122, 5);
        VIEWS_WITH_IDS.put(2131297186, 6);
        VIEWS_WITH_IDS.put(2131296744, 7);
        VIEWS_WITH_IDS.put(2131297518, 8);
        VIEWS_WITH_IDS.put(2131297156, 9);
        VIEWS_WITH_IDS.put(2131297740, 10);
        VIEWS_WITH_IDS.put(2131297739, 11);
        VIEWS_WITH_IDS.put(2131297198, 12);
        VIEWS_WITH_IDS.put(2131296758, 13);
        VIEWS_WITH_IDS.put(2131297150, 14);
        VIEWS_WITH_IDS.put(2131297529, 15);
        VIEWS_WITH_IDS.put(2131297524, 16);
        VIEWS_WITH_IDS.put(2131297194, 17);
        VIEWS_WITH_IDS.put(2131297523, 18);
        VIEWS_WITH_IDS.put(2131297522, 19);
        VIEWS_WITH_IDS.put(2131297526, 20);
        VIEWS_WITH_IDS.put(2131297525, 21);
        VIEWS_WITH_IDS.put(2131297528, 22);
        VIEWS_WITH_IDS.put(2131297527, 23);
        VIEWS_WITH_IDS.put(2131296741, 24);
        VIEWS_WITH_IDS.put(2131297178, 25);
        VIEWS_WITH_IDS.put(2131296605, 26);
        VIEWS_WITH_IDS.put(2131296604, 27);
        VIEWS_WITH_IDS.put(2131296714, 28);
        VIEWS_WITH_IDS.put(2131298124, 29);
    }

    public FullScreenBinding(DataBindingComponent bindingComponent, View view) {
        // An array of 30 holds slots 0 to 29. The null means there are no included layouts.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 30, null, VIEWS_WITH_IDS));
    }

    private FullScreenBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The positions must follow the parent's parameter order: slot 28 becomes the action
        // button, slots 24, 7 and 13 the first, second and third buttons, slot 5 the content
        // layout, slot 29 the loading view and slot 1 the toolbar. The other mapped slots are kept
        // in no field.
        super(bindingComponent, view, (AppCompatButton) bindings[28], (MaterialButton) bindings[24], (MaterialButton) bindings[7], (MaterialButton) bindings[13], (ConstraintLayout) bindings[5], (LoadingView) bindings[29], (ToolbarView) bindings[1]);
        // Every bit is set for a moment; invalidateAll below replaces the flags with 1.
        this.dirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.toolbarView.setTag(null);
        // Attaches this binding to the root so a later bind on that view returns this instance.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Clearing in the same locked step as the read means an invalidateAll that arrives
            // during the pass is kept for the next one.
            this.dirtyFlags = 0L;
        }
        if ((flags & 1L) != 0L) {
            // Runs on the first pass and after each invalidateAll, passing the id 2131231012 to
            // the toolbar adapter's navigation icon setter.
            ToolbarBindingAdapters.setNavigationIcon(this.toolbarView, 2131231012);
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
        // No observable fields were registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Bit 1 is the only flag used, so it is assigned directly before the rebind is scheduled.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
