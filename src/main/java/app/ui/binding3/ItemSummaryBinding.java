/*
 * Holds six views for a list item and offers bind() to attach to an existing view; unlike
 * ItemDetailBinding it has no inflate method and no second list.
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

/**
 * Base binding for six views, all supplied by the subclass. The tagList field is a RecyclerView
 * here, like its namesake in ItemDetailBinding.
 */
public abstract class ItemSummaryBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ImageView thumbnailView;
    public final RecyclerView tagList;
    public final TextView subtitleView;
    public final TextView priceView;
    public final TextView dateView;
    public final TextView titleView;

    /**
     * Parameters run thumbnail, subtitle, date, title, price, tagList, which is not the field
     * order; callers match by position.
     */
    public ItemSummaryBinding(DataBindingComponent _bindingComponent, View _root, ImageView thumbnailView, TextView subtitleView, TextView dateView, TextView titleView, TextView priceView, RecyclerView tagList) {
        super(_bindingComponent, _root, 0);
        this.thumbnailView = thumbnailView;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.titleView = titleView;
        this.priceView = priceView;
        this.tagList = tagList;
    }

    public static ItemSummaryBinding bind(View view) {
        // Binds an inflated view with the default component, which stays null unless one was set,
        // then casts the result.
        return (ItemSummaryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_financial_mission_without_sub_mission);
    }
}
