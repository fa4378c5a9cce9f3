/*
 * Abstract binding for a row layout that holds an action button, an icon and a label as final
 * fields, each set once by the constructor. The static bind wraps a view of
 * item_home_utility_error that is already inflated, using the default binding component.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class ActionRowBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG;
    public final AppCompatButton actionButton;
    public final ImageView iconView;
    public final TextView labelText;

    static {
        DEFAULT_FLAG = 0;
    }

    public ActionRowBinding(DataBindingComponent bindingComponent, View root
        , AppCompatButton actionButton
        , ImageView iconView
        , TextView labelText
        ) {
        // Passes 0 as the number of observable fields this binding tracks.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.labelText = labelText;
    }

    public static ActionRowBinding bind(View view) {
        return (ActionRowBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_utility_error);
    }
}
