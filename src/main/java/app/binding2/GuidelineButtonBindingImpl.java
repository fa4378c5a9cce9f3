/*
 * Concrete binding for the guideline layout. The public constructor maps the view tree into seven
 * slots, the private one casts them and forwards the button and root to the base class, and one
 * dirty bit tracks pending work. invalidateAll sets it and requests a rebind; executeBindings
 * clears it without touching views; hasPendingBindings reports it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

public final class GuidelineButtonBindingImpl extends GuidelineButtonBinding {
    /**
     * Maps view ids to slots 1 to 6; slot 0 is the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    public GuidelineButtonBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Seven slots: the root plus the six ids in viewIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, viewIds));
    }

    private GuidelineButtonBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 6 becomes nextButton and slot 0 rootLayout; the remaining slots hold two
        // guidelines, an image and two text views.
        super(bindingComponent, view, (AppCompatButton) bindings[6], (ConstraintLayout) bindings[0]);
        

        // Each cast throws ClassCastException during construction if the layout puts another view
        // type in that slot.
        AppCompatButton appCompatButton = (AppCompatButton) bindings[6];
        Guideline guideline = (Guideline) bindings[2];
        Guideline guideline2 = (Guideline) bindings[1];
        ImageView imageView = (ImageView) bindings[5];
        TextView textView = (TextView) bindings[4];
        TextView textView2 = (TextView) bindings[3];

        // All bits start set; invalidateAll below narrows them to 1, leaving one rebind pending.
        this.dirtyFlags = -1L;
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
        viewIds.put(2131297100, 1);
        viewIds.put(2131297089, 2);
        viewIds.put(2131298002, 3);
        viewIds.put(2131297856, 4);
        viewIds.put(2131297189, 5);
        // The button's id also maps to the button slot in the single-button and list bindings,
        // here at slot 6.
        viewIds.put(2131296738, 6);
    }
}
