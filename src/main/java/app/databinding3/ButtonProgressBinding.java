/*
 * Base binding for a layout with an action button and a progress bar, storing both as public
 * fields. A subclass finds the views, and the static bind attaches to an existing view of that
 * layout.
 */
package app.databinding3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class ButtonProgressBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public final AppCompatButton actionButton;
    public final ProgressBar progressBar;

    public ButtonProgressBinding(DataBindingComponent bindingComponent, View root,
                                 AppCompatButton actionButton, ProgressBar progressBar) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.progressBar = progressBar;
    }

    public static ButtonProgressBinding bind(View view) {
        // Uses the default binding component. The view is expected to be the root of that layout,
        // and the result is cast to this type.
        return (ButtonProgressBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_load_next_statements);
    }
}
