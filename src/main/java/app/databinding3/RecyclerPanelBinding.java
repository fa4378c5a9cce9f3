/*
 * Abstract binding for a panel that holds a RecyclerView list, an action button, a group, an icon,
 * three text views and a divider view, each in a final field. bind wraps an existing view of
 * item_home_utility_benefit with the default component and casts the result to this type.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class RecyclerPanelBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG;
    public final AppCompatButton actionButton;
    public final Group contentGroup;
    public final ImageView iconView;
    public final RecyclerView itemList;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView emptyText;
    /**
     * Typed as a plain View, so a view of any class can fill this field.
     */
    public final View dividerView;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Arguments are stored field by field in the order they arrive, so a subclass must pass the
     * views in exactly this order.
     */
    public RecyclerPanelBinding(DataBindingComponent bindingComponent, View root
        , AppCompatButton actionButton
        , Group contentGroup
        , ImageView iconView
        , RecyclerView itemList
        , TextView titleText
        , TextView subtitleText
        , TextView emptyText
        , View dividerView
        ) {
        // Reserves no observable field slots.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.contentGroup = contentGroup;
        this.iconView = iconView;
        this.itemList = itemList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
        this.dividerView = dividerView;
    }

    public static RecyclerPanelBinding bind(View view) {
        return (RecyclerPanelBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_utility_benefit);
    }
}
