/*
 * Abstract binding over a layout that exposes one MaterialButton, which the subclass constructor
 * supplies from its mapped views.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class ActionButtonBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final MaterialButton to_set_button;

    public ActionButtonBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton to_set_button) {
        super(_bindingComponent, _root, 0);
        this.to_set_button = to_set_button;
    }

    public static ActionButtonBinding bind(View view) {
        // Binds an already-inflated view with DataBindingUtil's default component, then casts the
        // result to this type.
        return (ActionButtonBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_point_top_exchange);
    }
}
