/*
 * Holds a final reference to one material button for the item_pup_eligible_stores layout. A
 * subclass passes the button once, and the static bind returns the binding for an inflated view of
 * that layout.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class AbstractSingleButtonBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    public final MaterialButton button;

    public AbstractSingleButtonBinding(DataBindingComponent bindingComponent, View view, MaterialButton button) {
        super(bindingComponent, view, 0);
        this.button = button;
    }

    public static AbstractSingleButtonBinding bind(View view) {
        // Returns the view's existing binding, or builds one for item_pup_eligible_stores, then
        // casts it to this type.
        return (AbstractSingleButtonBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_pup_eligible_stores);
    }
}
