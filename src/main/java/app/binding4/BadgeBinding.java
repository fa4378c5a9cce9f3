/*
 * Gives typed access to a layout's divider view, two image views and a label, so callers need no
 * view lookups. A concrete subclass finds the four views in the inflated tree and hands them to
 * the constructor. inflate is the way to build one from a LayoutInflater.
 */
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
 * Badge binding with a divider, two icons and a label.
 */
public abstract class BadgeBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final View divider;
    public final TextView label;
    public final ImageView leftIcon;
    public final ImageView rightIcon;

    public BadgeBinding(DataBindingComponent bindingComponent, View view, View view2, ImageView imageView, ImageView imageView2, TextView textView) {
        // 0 is the count of observable fields, since the layout has none to watch.
        super(bindingComponent, view, 0);
        this.divider = view2;
        this.leftIcon = imageView;
        this.rightIcon = imageView2;
        this.label = textView;
    }

    public static BadgeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_list_item_small_with_icon, root, attachToRoot);
    }
}
