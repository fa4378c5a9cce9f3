/*
 * Abstract binding for a card with an icon and three text views, all stored as final fields. bind
 * wraps an existing view of item_home_utility_benefit_carousel with the default component and
 * casts the result, which assumes the binding made for that layout is of this type.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class InfoCardBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG;
    public final CardView cardView;
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;

    static {
        DEFAULT_FLAG = 0;
    }

    public InfoCardBinding(DataBindingComponent bindingComponent, View root
        , CardView cardView
        , ImageView iconView
        , TextView titleText
        , TextView subtitleText
        , TextView valueText
        ) {
        // Tracks 0 observable fields; the views are supplied by a subclass's own scan.
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    public static InfoCardBinding bind(View view) {
        return (InfoCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_utility_benefit_carousel);
    }
}
