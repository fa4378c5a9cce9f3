/*
 * Concrete binding for a list screen with no layout variables. The public constructor maps
 * twenty-five slots by id and binding tag, and the private one hands thirteen of them to
 * ListScreenBaseBinding. The only binding work is setting the toolbar's navigation icon, icon and
 * title when bit 1 is dirty. Bit 1 is set only by invalidateAll, which the constructor calls, so
 * these run on the first pass and again after any later full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.ToolbarView;
import adapters.ToolbarBindingAdapters;

public final class FeeMethodScreenBinding extends ListScreenBaseBinding {

    // view id -> slot in the mapped bindings array
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131297287, 2);
        viewIndexes.put(2131298066, 3);
        viewIndexes.put(2131298105, 4);
        viewIndexes.put(2131298041, 5);
        viewIndexes.put(2131296899, 6);
        viewIndexes.put(2131298060, 7);
        viewIndexes.put(2131297647, 8);
        viewIndexes.put(2131297937, 9);
        viewIndexes.put(2131297970, 10);
        viewIndexes.put(2131297971, 11);
        viewIndexes.put(2131297812, 12);
        viewIndexes.put(2131297813, 13);
        viewIndexes.put(2131298061, 14);
        viewIndexes.put(2131296756, 15);
        viewIndexes.put(2131297651, 16);
        viewIndexes.put(2131297590, 17);
        viewIndexes.put(2131298046, 18);
        viewIndexes.put(2131297802, 19);
        viewIndexes.put(2131296729, 20);
        viewIndexes.put(2131297291, 21);
        viewIndexes.put(2131296738, 22);
        viewIndexes.put(2131298111, 23);
        viewIndexes.put(2131298124, 24);
    }

    /**
     * All bits are set until the constructor's invalidateAll sets exactly bit 1.
     */
    public long dirtyFlags = -1;

    public FeeMethodScreenBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, viewIndexes));
    }

    private FeeMethodScreenBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Argument order follows the parent constructor's parameters, not slot order; for example
        // slot 1 becomes toolbarView, the field used in executeBindings.
        super(bindingComponent, root, (TextView) bindings[20], (AppCompatButton) bindings[22], (ImageView) bindings[15],
                (TextView) bindings[6], (FrameLayout) bindings[21], (RecyclerView) bindings[17], (TextView) bindings[19],
                (TextView) bindings[12], (TextView) bindings[10], (LinearLayout) bindings[4], (ErrorView) bindings[23],
                (LoadingView) bindings[24], (ToolbarView) bindings[1]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Clears the toolbar's binding tag now that mapBindings has read it; setRootTag then
        // records this binding on the root.
        this.toolbarView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Cleared under the lock before the toolbar calls so an invalidateAll arriving
            // mid-pass is not lost.
            this.dirtyFlags = 0L;
        }
        if ((0x1L & dirtyFlags) != 0x0L) {
            // Each call passes a resource id constant to the toolbar adapter; the three run
            // together, so a full invalidation resets all of them.
            ToolbarBindingAdapters.setNavigationIcon(this.toolbarView, 2131231012);
            ToolbarBindingAdapters.setIcon(this.toolbarView, 2131231049);
            ToolbarBindingAdapters.setTitle(this.toolbarView, 2131951775);
        }
    }
}
