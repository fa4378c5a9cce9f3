/*
 * Abstract holder for a form-like screen's views: a button, a frame container, a scroll view, two
 * text views, and error, loading and toolbar views. A subclass such as ListScreenBinding2 resolves
 * them from the view tree and passes them in. Unlike the other bases here, it has no bind or
 * inflate helper.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.ToolbarView;

public abstract class FormScreenBinding2 extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final FrameLayout frameContainer;
    public final ScrollView scrollView;
    public final TextView titleView;
    public final TextView messageView;
    public final ErrorView errorView;
    public final LoadingView loadingView;
    public final ToolbarView toolbarView;

    public FormScreenBinding2(final DataBindingComponent bindingComponent, final View view, final AppCompatButton actionButton, final FrameLayout frameContainer, final ScrollView scrollView, final TextView titleView, final TextView messageView, final ErrorView errorView, final LoadingView loadingView, final ToolbarView toolbarView) {
        // The 0 means no observable fields are registered, so no field change reaches a subclass's
        // onFieldChange.
        super(bindingComponent, view, 0);
        this.actionButton = actionButton;
        this.frameContainer = frameContainer;
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.messageView = messageView;
        this.errorView = errorView;
        this.loadingView = loadingView;
        this.toolbarView = toolbarView;
    }
}
