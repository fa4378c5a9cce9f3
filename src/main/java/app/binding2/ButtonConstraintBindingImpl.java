/*
 * Concrete binding for the single-button layout. The public constructor has the library walk the
 * view tree into a five-slot array, and the private one casts slots into the inherited fields. One
 * dirty bit drives rebinding: invalidateAll sets it and requests a rebind, executeBindings clears
 * it without touching any view, and hasPendingBindings reports whether it is set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ButtonConstraintBindingImpl extends ButtonConstraintBinding {
    /**
     * Maps a view id to its array slot for mapBindings; slot 0 is the root, so the four ids fill
     * slots 1 to 4.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    public ButtonConstraintBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    private ButtonConstraintBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 4 becomes actionButton and slot 0 contentLayout; each cast throws
        // ClassCastException if the inflated layout puts another view type in that slot.
        super(bindingComponent, view, (AppCompatButton) bindings[4], (ConstraintLayout) bindings[0]);
        

        AppCompatButton appCompatButton = (AppCompatButton) bindings[4];
        ImageView imageView = (ImageView) bindings[3];
        TextView textView = (TextView) bindings[2];
        TextView textView2 = (TextView) bindings[1];

        // All bits start set until invalidateAll below narrows them to 1, so the binding is
        // pending from construction.
        this.dirtyFlags = -1L;
        // Drops the layout tag the root carried for mapping; setRootTag then links the view back
        // to this binding.
        contentLayout.setTag(null);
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
        viewIds.put(2131297893, 1);
        viewIds.put(2131297868, 2);
        viewIds.put(2131297192, 3);
        viewIds.put(2131296738, 4);
    }
}
