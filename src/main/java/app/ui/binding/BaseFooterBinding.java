/*
 * Holds final, typed references to the views of a footer layout, filled once by a subclass such as
 * CardFooterBinding from its mapped view array.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseFooterBinding extends ViewDataBinding {
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final Group groupView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;
    public final LinearLayout container;
    /**
     * Gives ViewDataBinding a local field count of 0, so no observable fields are tracked; each
     * view is stored as passed, without a null check.
     */
    public BaseFooterBinding(DataBindingComponent bindingComponent, View root, AppCompatButton primaryButton, AppCompatButton secondaryButton, Group groupView, TextView titleView, TextView subtitleView, TextView detailView, LinearLayout container) {
        super(bindingComponent, root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.groupView = groupView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.container = container;
    }
}
