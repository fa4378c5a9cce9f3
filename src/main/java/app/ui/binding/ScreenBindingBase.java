/*
 * Abstract binding holding eleven views of a screen: two buttons, a Group, four TextViews, a
 * NestedScrollView, and the error, loading and toolbar views. A subclass such as
 * FragmentAppDeQuareVelConfirmBinding casts its mapped slots and passes them in exactly this
 * parameter order. After that, the fields stay final.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.ToolbarView;

public abstract class ScreenBindingBase extends ViewDataBinding {

    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    /**
     * A ConstraintLayout Group, which sets the visibility of the views it references together.
     */
    public final Group groupView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;
    public final TextView footerView;
    public final NestedScrollView container;
    public final ErrorView errorView;
    public final LoadingView loadingView;
    public final ToolbarView toolbarView;

    public ScreenBindingBase(
            DataBindingComponent bindingComponent,
            View rootView,
            AppCompatButton primaryButton,
            AppCompatButton secondaryButton,
            Group groupView,
            TextView titleView,
            TextView subtitleView,
            TextView detailView,
            TextView footerView,
            NestedScrollView container,
            ErrorView errorView,
            LoadingView loadingView,
            ToolbarView toolbarView) {

        // Zero local observable fields. The bases in this package that hold included bindings pass
        // one per include instead.
        super(bindingComponent, rootView, 0);

        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.groupView = groupView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.footerView = footerView;
        this.container = container;
        this.errorView = errorView;
        this.loadingView = loadingView;
        this.toolbarView = toolbarView;
    }

    public static final int DEFAULT_ID = 0;
}
