/*
 * Holds final, typed references to the views of a form-like layout; ScrollDetailBinding resolves
 * these views and passes them in once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseFormBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final ImageView icon;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;
    public final TextView footerView;
    public final LinearLayout container;
    /**
     * Local field count handed to ViewDataBinding; zero means no observable fields are registered.
     */
    public static final int DEFAULT_ID;
    static {
        DEFAULT_ID = 0;
    }
    /**
     * Stores each view exactly as passed; nothing here checks for null.
     */
    public BaseFormBinding(DataBindingComponent bindingComponent, View root, AppCompatButton actionButton, ImageView icon, TextView titleView, TextView subtitleView, TextView detailView, TextView footerView, LinearLayout container) {
        super(bindingComponent, root, DEFAULT_ID);
        this.actionButton = actionButton;
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.footerView = footerView;
        this.container = container;
    }
}
