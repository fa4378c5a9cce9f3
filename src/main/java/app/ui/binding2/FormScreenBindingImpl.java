/*
 * Concrete binding for the form screen layout. The public constructor lets mapBindings collect the
 * layout's views into a 19-slot array using the id table, and the private constructor casts chosen
 * slots to the fields declared by FormScreenBinding. The layout has no variables or observed
 * fields, so the dirty flags, set by invalidateAll and cleared by executeBindings, are the only
 * binding state.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.NicosTextInputLayout;

public final class FormScreenBindingImpl extends FormScreenBinding {
    /**
     * Eighteen view ids map to slots 1 to 18; slot 0 is the root, which is why mapBindings is
     * given 19.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * All bits stay set until the constructor calls invalidateAll, which sets the value to 1.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131297306, 1);
        sViewsWithIds.put(2131297295, 2);
        sViewsWithIds.put(2131297893, 3);
        sViewsWithIds.put(2131297868, 4);
        sViewsWithIds.put(2131297211, 5);
        sViewsWithIds.put(2131296971, 6);
        sViewsWithIds.put(2131297210, 7);
        sViewsWithIds.put(2131296970, 8);
        sViewsWithIds.put(2131297209, 9);
        sViewsWithIds.put(2131296967, 10);
        sViewsWithIds.put(2131296824, 11);
        sViewsWithIds.put(2131297715, 12);
        sViewsWithIds.put(2131296727, 13);
        sViewsWithIds.put(2131296718, 14);
        sViewsWithIds.put(2131297745, 15);
        sViewsWithIds.put(2131297548, 16);
        sViewsWithIds.put(2131297549, 17);
        sViewsWithIds.put(2131298124, 18);
    }

    public FormScreenBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // Maps the layout's views once and hands them on to the private constructor.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 19, null, sViewsWithIds));
    }

    private FormScreenBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Slot order follows the id table, not the field order: slot 14 becomes buttonLink, slot
        // 13 cancelButton, and slot 2, not the root, becomes rootLayout.
        super(_bindingComponent, _root, (AppCompatButton) bindings[14], (AppCompatButton) bindings[13], (CheckBox) bindings[11], (TextInputEditText) bindings[10], (TextInputEditText) bindings[8], (TextInputEditText) bindings[6], (NicosTextInputLayout) bindings[7], (NicosTextInputLayout) bindings[5], (ConstraintLayout) bindings[2], (ScrollView) bindings[1], (FrameLayout) bindings[16], (View) bindings[15], (TextView) bindings[4], (LoadingView) bindings[18]);

        ((FrameLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root before invalidateAll() asks for a rebind.
        setRootTag(_root);
        invalidateAll();
    }

    
    
    @Override
    public final void executeBindings() {
        // Synchronized because hasPendingBindings() and invalidateAll() read and write the flags from other threads.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The flags stay 1 from construction until the first executeBindings, so a pending
            // rebind is reported until then.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    
    
    
    
    
    
    
    
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

}
