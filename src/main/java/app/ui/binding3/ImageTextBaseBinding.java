/*
 * Abstract binding that exposes an icon ImageView and two TextViews as public final fields, set
 * once by a subclass constructor. The static bind helper attaches an existing view to its binding.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class ImageTextBaseBinding extends ViewDataBinding {

    public final ImageView iconImage;

    public final TextView titleText;

    public final TextView subtitleText;

    public ImageTextBaseBinding(DataBindingComponent _bindingComponent, View _root, ImageView iconImage, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, 0);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static final int defaultFlags = 0;

    /**
     * Uses the default binding component and the item_point_top_master_detail layout id. The cast
     * throws if that layout maps to a binding outside this hierarchy.
     */
    public static ImageTextBaseBinding bind(View view) {
        return (ImageTextBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_point_top_master_detail);
    }
}
