/*
 * Abstract binding that exposes one AppCompatButton, passed in by the subclass constructor.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class ButtonOnlyBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final AppCompatButton actionButton;

    public ButtonOnlyBinding(DataBindingComponent _bindingComponent, View _root, AppCompatButton actionButton) {
        // Zero local fields: the binding observes nothing.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
    }

    public static ButtonOnlyBinding bind(View view) {
        // Binds an already-inflated view with DataBindingUtil's default component and casts the
        // result to this type.
        return (ButtonOnlyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_no_transfer_account_layout);
    }
}
