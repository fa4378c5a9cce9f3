/*
 * Binding for a layout holding a close button and a message text, with a static inflate helper
 * that builds the binding from its layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class BaseIconBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE;
    public final ImageButton buttonClose;
    public final TextView message;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * buttonClose must come before message, matching the parameter order.
     */
    public BaseIconBinding(final DataBindingComponent bindingComponent, final View root, final ImageButton buttonClose, final TextView message) {
        super(bindingComponent, root, DEFAULT_STATE);
        this.buttonClose = buttonClose;
        this.message = message;
    }

    /**
     * DataBindingUtil.inflate takes its return type from this method, so if the layout's binding
     * is not a BaseIconBinding the cast fails with ClassCastException at runtime; attachToRoot
     * decides whether the inflated view joins root.
     */
    public static BaseIconBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_loan_help, root, attachToRoot);
    }
}
