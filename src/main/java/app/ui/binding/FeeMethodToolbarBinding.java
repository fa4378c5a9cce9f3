/*
 * Concrete binding for the agreement screen with no layout variables. The public constructor maps
 * twenty slots, and the private one hands seven of them to AbstractFeeToolbarBinding.
 * executeBindings sets the toolbar title only when bit 1, set by invalidateAll, is dirty. Because
 * the constructor ends with invalidateAll, the title is set on the first binding pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import jp.branovo.cr.views.common.ToolbarView;
import adapters.ToolbarBindingAdapters;

public final class FeeMethodToolbarBinding extends AbstractFeeToolbarBinding {

    // view id -> slot in the mapped bindings array
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131297287, 2);
        viewIndexes.put(2131298066, 3);
        viewIndexes.put(2131298122, 4);
        viewIndexes.put(2131297966, 5);
        viewIndexes.put(2131297180, 6);
        viewIndexes.put(2131297892, 7);
        viewIndexes.put(2131297891, 8);
        viewIndexes.put(2131297167, 9);
        viewIndexes.put(2131297849, 10);
        viewIndexes.put(2131297850, 11);
        viewIndexes.put(2131297165, 12);
        viewIndexes.put(2131297798, 13);
        viewIndexes.put(2131297797, 14);
        viewIndexes.put(2131297164, 15);
        viewIndexes.put(2131297786, 16);
        viewIndexes.put(2131297785, 17);
        viewIndexes.put(2131296683, 18);
        viewIndexes.put(2131296687, 19);
    }

    public long dirtyFlags = -1;

    public FeeMethodToolbarBinding(
        final androidx.databinding.DataBindingComponent bindingComponent,
        final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, viewIndexes));
    }

    private FeeMethodToolbarBinding(
        final androidx.databinding.DataBindingComponent bindingComponent,
        final View root,
        final Object[] bindings) {
        // Example: slot 18 becomes primaryButton, 19 secondaryButton, 17 titleText and 4
        // contentLayout; slot order and parameter order differ.
        super(bindingComponent,
            root,
            (AppCompatButton) bindings[18],
            (AppCompatButton) bindings[19],
            (TextView) bindings[17],
            (TextView) bindings[14],
            (TextView) bindings[5],
            (LinearLayout) bindings[4],
            (ToolbarView) bindings[1]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Clears the toolbar's binding tag after mapping; setRootTag then records this binding on
        // the root so lookups of it find this instance.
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
            // Taken and cleared under the lock; an invalidateAll racing with this pass sets bit 1
            // again for the next one.
            this.dirtyFlags = 0L;
        }
        if ((0x1L & dirtyFlags) != 0x0L) {
            // Only bit 1 is ever set here, so this runs on each pass that follows an
            // invalidateAll.
            ToolbarBindingAdapters.setTitle(this.toolbarView, 2131953098);
        }
    }
}
