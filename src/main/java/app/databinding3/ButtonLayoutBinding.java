/*
 * Abstract holder for a button and a label view used by concrete bindings. Its static bind looks
 * up the binding for an item_change_payment view.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class ButtonLayoutBinding extends ViewDataBinding {
    public final AppCompatButton button;
    public final TextView label;

    public static final int sViewIds;

    static {
        sViewIds = 0;
    }

    public ButtonLayoutBinding(DataBindingComponent bindingComponent, View view, AppCompatButton button, TextView label) {
        // Zero local fields, so nothing observable is tracked.
        super(bindingComponent, view, 0);
        this.button = button;
        this.label = label;
    }

    /**
     * Returns the binding that DataBindingUtil produces for that layout, cast to this base type.
     */
    public static ButtonLayoutBinding bind(View view) {
        return (ButtonLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_change_payment);
    }
}
