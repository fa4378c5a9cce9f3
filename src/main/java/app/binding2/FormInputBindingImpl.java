/*
 * Concrete binding for the form layout. The public constructor has mapBindings fill an 18-slot
 * array, the private one casts every slot and forwards fourteen of them to the inherited fields,
 * and one dirty bit tracks pending work. invalidateAll sets the bit and requests a rebind,
 * executeBindings clears it without changing any view, and hasPendingBindings reports it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.branovo.cr.views.common.NicosTextInputLayout;

public final class FormInputBindingImpl extends FormInputBinding {
    /**
     * Maps 17 view ids to slots 1 to 17; slot 0 holds the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    public FormInputBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 18 slots: the root plus one for each id in viewIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 18, null, viewIds));
    }

    private FormInputBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order does not follow field order: for example slot 14 becomes saveButton, 12
        // cancelButton and 13 confirmButton, and the root ScrollView in slot 0 becomes scrollView
        // while slot 1 is rootLayout.
        super(bindingComponent, view, (AppCompatButton) bindings[14], (AppCompatButton) bindings[12], (AppCompatButton) bindings[13], (CheckBox) bindings[10], (TextInputEditText) bindings[9], (TextInputEditText) bindings[7], (TextInputEditText) bindings[5], (NicosTextInputLayout) bindings[6], (NicosTextInputLayout) bindings[4], (ConstraintLayout) bindings[1], (ScrollView) bindings[0], (FrameLayout) bindings[16], (View) bindings[15], (TextView) bindings[3]);
        
        // Each slot is cast again here, including slots 2, 8, 11 and 17 that have no field, so a
        // layout that puts a different view type in any slot fails with ClassCastException during
        // construction.
        AppCompatButton appCompatButton = (AppCompatButton) bindings[14];
        AppCompatButton appCompatButton2 = (AppCompatButton) bindings[12];
        AppCompatButton appCompatButton3 = (AppCompatButton) bindings[13];
        CheckBox checkBox = (CheckBox) bindings[10];
        TextInputEditText textInputEditText = (TextInputEditText) bindings[9];
        TextInputEditText textInputEditText2 = (TextInputEditText) bindings[7];
        TextInputEditText textInputEditText3 = (TextInputEditText) bindings[5];
        TextInputLayout textInputLayout = (TextInputLayout) bindings[8];
        NicosTextInputLayout nicosTextInputLayout = (NicosTextInputLayout) bindings[6];
        NicosTextInputLayout nicosTextInputLayout2 = (NicosTextInputLayout) bindings[4];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        ScrollView scrollView = (ScrollView) bindings[0];
        FrameLayout frameLayout = (FrameLayout) bindings[16];
        ProgressBar progressBar = (ProgressBar) bindings[17];
        Space space = (Space) bindings[11];
        View view2 = (View) bindings[15];
        TextView textView = (TextView) bindings[3];
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[2];

        // All bits start set; invalidateAll below narrows them to 1 so one rebind is pending.
        this.dirtyFlags = -1L;
        // The root here is the ScrollView in slot 0, so its mapping tag is the one cleared.
        scrollView.setTag(null);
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
        // Slot numbers must match the indices read in the constructor; renumbering an entry means
        // updating both places.
        viewIds.put(2131297295, 1);
        viewIds.put(2131297893, 2);
        viewIds.put(2131297868, 3);
        viewIds.put(2131297211, 4);
        viewIds.put(2131296971, 5);
        viewIds.put(2131297210, 6);
        viewIds.put(2131296970, 7);
        viewIds.put(2131297209, 8);
        viewIds.put(2131296967, 9);
        viewIds.put(2131296824, 10);
        viewIds.put(2131297715, 11);
        viewIds.put(2131296727, 12);
        viewIds.put(2131296750, 13);
        viewIds.put(2131296718, 14);
        viewIds.put(2131297745, 15);
        viewIds.put(2131297548, 16);
        viewIds.put(2131297549, 17);
    }
}
