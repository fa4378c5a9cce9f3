package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for an icon next to a title, with no observed fields.
 */
public abstract class IconTextBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView titleView;

    public IconTextBinding(final DataBindingComponent bindingComponent, final View view, final ImageView iconView, final TextView titleView) {
        super(bindingComponent, view, 0);
        this.iconView = iconView;
        this.titleView = titleView;
    }
}
