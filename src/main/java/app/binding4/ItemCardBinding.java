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
 * Card binding with icon, title, subtitle and a divider view.
 */
public abstract class ItemCardBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final ImageView viewIcon;
    public final View divider;
    public final TextView textSubtitle;
    public final TextView titleText;

    /**
     * The parameter order differs from field order; view2 becomes divider, and the first text view
     * becomes the title.
     */
    public ItemCardBinding(View view, View view2, ImageView imageView, TextView textView, TextView textView2, DataBindingComponent bindingComponent) {
        super(bindingComponent, view, 0);
        this.divider = view2;
        this.titleText = textView;
        this.textSubtitle = textView2;
        this.viewIcon = imageView;
    }

    public static ItemCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_icon_switch_list_item, root, attachToRoot);
    }
}
