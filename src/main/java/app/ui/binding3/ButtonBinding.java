/*
 * Abstract binding over a layout that exposes one MaterialButton, supplied by the subclass from
 * its mapped views.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class ButtonBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final MaterialButton actionButton;

    public ButtonBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton actionButton) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
    }

    public static ButtonBinding bind(View view) {
        // Binds an inflated view using the default component, which is null unless one was set,
        // and casts the result.
        return (ButtonBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_point_top_electricity);
    }
}
