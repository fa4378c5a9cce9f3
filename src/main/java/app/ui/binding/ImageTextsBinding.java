/*
 * Abstract binding holding an ImageView and three TextViews. Its static bind attaches to an
 * inflated view through the data-binding mapper for one item layout and casts the result to this
 * type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class ImageTextsBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView iconView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;

    public ImageTextsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
            ImageView iconView, TextView titleText, TextView subtitleText, TextView valueText) {
        // 0 local fields means nothing observable is tracked.
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    public static ImageTextsBinding bind(View view) {
        return (ImageTextsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_split_select_change_statement);
    }
}
