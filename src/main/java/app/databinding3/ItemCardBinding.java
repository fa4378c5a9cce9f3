/*
 * Abstract holder for a card's root, icon and title, plus an inflate helper that builds the
 * view_home_utility_menu layout through DataBindingUtil.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class ItemCardBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView title;
    public final ConstraintLayout rootLayout;

    /**
     * Stores the arguments as rootLayout, icon and title; zero local fields are registered.
     */
    public ItemCardBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        super(bindingComponent, view, 0);
        this.rootLayout = constraintLayout;
        this.icon = imageView;
        this.title = textView;
    }

    /**
     * When attachToRoot is true the inflated view is added to root. The returned type is whatever
     * binding that layout maps to.
     */
    public static ItemCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_home_utility_menu, root, attachToRoot);
    }
}
