/*
 * Concrete binding for the two-button layout. The public constructor maps the view tree into six
 * slots, the private one casts them into the inherited fields, and one dirty bit tracks pending
 * work. invalidateAll sets the bit and requests a rebind; executeBindings only clears it;
 * hasPendingBindings reports it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class DualButtonBindingImpl extends DualButtonBinding {
    /**
     * Maps view ids to slots 1 to 5 for mapBindings; slot 0 is reserved for the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    public DualButtonBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, viewIds));
    }

    private DualButtonBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 5 becomes primaryButton and slot 4 secondaryButton, the reverse of their order in
        // viewIds; swapping the indices would swap which button each field points to.
        super(bindingComponent, view, (AppCompatButton) bindings[5], (AppCompatButton) bindings[4], (ConstraintLayout) bindings[0]);
        

        AppCompatButton appCompatButton = (AppCompatButton) bindings[5];
        AppCompatButton appCompatButton2 = (AppCompatButton) bindings[4];
        ImageView imageView = (ImageView) bindings[3];
        TextView textView = (TextView) bindings[2];
        TextView textView2 = (TextView) bindings[1];

        // All bits start set; invalidateAll below narrows them to 1, leaving one rebind pending.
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
        viewIds.put(2131297893, 1);
        viewIds.put(2131297868, 2);
        viewIds.put(2131297192, 3);
        viewIds.put(2131296712, 4);
        viewIds.put(2131296688, 5);
    }
}
