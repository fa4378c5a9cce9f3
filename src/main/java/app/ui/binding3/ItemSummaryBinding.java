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
 * Base binding for six views, all supplied by the subclass. The tagList field is a TextView here,
 * unlike its RecyclerView namesake in ItemDetailBinding.
 */
public abstract class ItemSummaryBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ImageView dateView;
    public final RecyclerView priceView;
    public final TextView subtitleView;
    public final TextView tagList;
    public final TextView thumbnailView;
    public final TextView titleView;

    /**
     * The argument order is fixed. ItemSummaryBindingImpl casts its bindings array entries to
     * match this exact sequence.
     */
    public ItemSummaryBinding(DataBindingComponent _bindingComponent, View _root, ImageView dateView, TextView subtitleView, TextView thumbnailView, TextView titleView, TextView tagList, RecyclerView priceView) {
        // A count of 0 means there are no observable local fields to track.
        super(_bindingComponent, _root, 0);
        this.dateView = dateView;
        this.subtitleView = subtitleView;
        this.thumbnailView = thumbnailView;
        this.titleView = titleView;
        this.tagList = tagList;
        this.priceView = priceView;
    }

    public static ItemSummaryBinding bind(View view) {
        return (ItemSummaryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_financial_mission_without_sub_mission);
    }
}
