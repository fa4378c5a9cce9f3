/*
 * Abstract holder for an icon view and a title text view, filled in by a subclass such as
 * IconTextItemBinding; inflate creates the view from a fixed item layout and returns its binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class IconTextBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView titleView;

    public IconTextBinding(final DataBindingComponent bindingComponent, final View view, final ImageView iconView, final TextView titleView) {
        super(bindingComponent, view, 0);
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public static IconTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic return type lets this compile without an explicit cast; if the binding for
        // the layout is of another class, the cast fails at runtime.
        return DataBindingUtil.inflate(inflater, R.layout.item_dallatec_fee_method_statement, root, attachToRoot);
    }
}
