/*
 * Concrete binding for the list layout. The public constructor maps the view tree into five slots,
 * the private one forwards the button, list, root and loading view to the base class, and one
 * dirty bit tracks pending work. invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import jp.branovo.cr.views.common.LoadingView;

public final class RecyclerListBindingImpl extends RecyclerListBinding {
    /**
     * Maps view ids to slots 1 to 4; slot 0 is the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    public RecyclerListBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Five slots: the root plus four mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    private RecyclerListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 becomes actionButton, 2 listView, 0 rootLayout and 4 loadingView; slot 1 holds a
        // text view with no field.
        super(bindingComponent, view, (AppCompatButton) bindings[3], (RecyclerView) bindings[2], (ConstraintLayout) bindings[0], (LoadingView) bindings[4]);
        

        AppCompatButton appCompatButton = (AppCompatButton) bindings[3];
        RecyclerView recyclerView = (RecyclerView) bindings[2];
        TextView textView = (TextView) bindings[1];

        // All bits start set; invalidateAll below narrows them to 1 so one rebind is pending.
        this.dirtyFlags = -1L;
        // Clears the root's mapping tag before setRootTag links the view to this binding.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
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

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        viewIds.put(2131298002, 1);
        viewIds.put(2131297588, 2);
        viewIds.put(2131296738, 3);
        viewIds.put(2131298124, 4);
    }
}
