/*
 * Abstract binding exposing an image, four text views and two lists, all supplied by the subclass;
 * it can attach to an existing view or inflate its own layout.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class ItemDetailBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ImageView thumbnailView;
    public final RecyclerView actionList;
    public final TextView subtitleView;
    public final RecyclerView tagList;
    public final TextView dateView;
    public final TextView titleView;
    public final TextView priceView;

    /**
     * Parameter order differs from field order: the text views come subtitle, date, title, price,
     * then actionList before tagList.
     */
    public ItemDetailBinding(DataBindingComponent _bindingComponent, View _root, ImageView thumbnailView, TextView subtitleView, TextView dateView, TextView titleView, TextView priceView, RecyclerView actionList, RecyclerView tagList) {
        super(_bindingComponent, _root, 0);
        this.thumbnailView = thumbnailView;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.titleView = titleView;
        this.priceView = priceView;
        this.actionList = actionList;
        this.tagList = tagList;
    }

    public static ItemDetailBinding bind(View view) {
        // Binds an already-inflated view with the default component and casts the result.
        return (ItemDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_financial_mission);
    }

    public static ItemDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates the layout under root; with attachToRoot false the new view is not added to
        // root, which still supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.item_financial_mission, root, attachToRoot);
    }
}
