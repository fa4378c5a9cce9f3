/*
 * Abstract holder for a summary row's root, Group, three TextViews and a divider View.
 * DetailLayoutBinding fills it, and bind returns the binding for a
 * view_home_utility_available_amount_statement view.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class ItemSummaryBinding extends ViewDataBinding {
    public final Group group;
    public final View divider;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView valueView;
    public final ConstraintLayout rootLayout;

    /**
     * The parameter order is root, group, title, value, subtitle, divider. The three TextViews
     * share a type, so passing them in the wrong order compiles but stores them in the wrong
     * fields.
     */
    public ItemSummaryBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout rootLayout,
                                 Group group, TextView titleView, TextView valueView,
                                 TextView subtitleView, View divider) {
        super(bindingComponent, view, 0);
        this.rootLayout = rootLayout;
        this.group = group;
        this.titleView = titleView;
        this.valueView = valueView;
        this.subtitleView = subtitleView;
        this.divider = divider;
    }

    public static ItemSummaryBinding bind(View view) {
        // Uses the default DataBindingComponent and casts to this base type.
        return (ItemSummaryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_home_utility_available_amount_statement);
    }
}
