/*
 * Abstract binding exposing two plain views, an ImageView, four text views and a RecyclerView, all
 * passed in by the subclass constructor.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class ListDetailBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final TextView halfWidth;
    public final View labelDivider;
    public final View labelIcon;
    public final ImageView iconView;
    public final TextView fullWidth;
    public final TextView label;
    public final TextView labelTitle;
    public final RecyclerView itemList;

    /**
     * Eight view arguments in a fixed order: labelDivider, labelIcon, iconView, halfWidth,
     * fullWidth, label, labelTitle, itemList; the View and TextView ones share types, so a swap
     * still compiles.
     */
    public ListDetailBinding(DataBindingComponent _bindingComponent, View _root, View labelDivider, View labelIcon, ImageView iconView, TextView halfWidth, TextView fullWidth, TextView label, TextView labelTitle, RecyclerView itemList) {
        super(_bindingComponent, _root, 0);
        this.labelDivider = labelDivider;
        this.labelIcon = labelIcon;
        this.iconView = iconView;
        this.halfWidth = halfWidth;
        this.fullWidth = fullWidth;
        this.label = label;
        this.labelTitle = labelTitle;
        this.itemList = itemList;
    }

    public static ListDetailBinding bind(View view) {
        // Binds an inflated view with the default component and casts the result to this type.
        return (ListDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_non_financial_sub_mission);
    }
}
