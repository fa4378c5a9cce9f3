package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

/**
 * Row binding with a divider, image, title, subtitle and value.
 */
public abstract class RowBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final View divider;
    public final ImageView image;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;

    /**
     * Arguments arrive as divider, image, then title, subtitle and value; the text views are
     * told apart only by position.
     */
    public RowBinding(DataBindingComponent bindingComponent, View view, View view2, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        super(bindingComponent, view, 0);
        this.divider = view2;
        this.image = imageView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.valueText = textView3;
    }

    public static RowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_list_item_with_icon, root, attachToRoot);
    }
}
