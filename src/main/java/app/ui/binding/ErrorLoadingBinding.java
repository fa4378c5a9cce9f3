/*
 * Abstract base that stores a screen's views: an action button, placeholder and empty views, two
 * constraint Groups, a scroll view with a linear container, and error, loading and toolbar views.
 * A concrete subclass finds each view and passes it to the constructor. bind returns the binding
 * for an already-inflated view of one fixed layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.ToolbarView;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class ErrorLoadingBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final View placeholderView;
    public final View emptyView;
    /**
     * A ConstraintLayout Group applies its visibility to all the views it references, so each
     * Group shows or hides a set of views as a unit.
     */
    public final Group headerGroup;
    public final Group bodyGroup;
    public final ScrollView scrollView;
    public final ErrorView errorView;
    public final LinearLayout containerLayout;
    public final LoadingView loadingView;
    public final ToolbarView toolbarView;

    public ErrorLoadingBinding(final DataBindingComponent bindingComponent, final View view, final AppCompatButton actionButton, final View placeholderView, final View emptyView, final Group headerGroup, final Group bodyGroup, final ScrollView scrollView, final ErrorView errorView, final LinearLayout containerLayout, final LoadingView loadingView, final ToolbarView toolbarView) {
        // The 0 registers no observable local fields.
        super(bindingComponent, view, 0);
        this.actionButton = actionButton;
        this.placeholderView = placeholderView;
        this.emptyView = emptyView;
        this.headerGroup = headerGroup;
        this.bodyGroup = bodyGroup;
        this.scrollView = scrollView;
        this.errorView = errorView;
        this.containerLayout = containerLayout;
        this.loadingView = loadingView;
        this.toolbarView = toolbarView;
    }

    public static ErrorLoadingBinding bind(View view) {
        // The cast throws ClassCastException if the binding found for the view is not an
        // ErrorLoadingBinding.
        return (ErrorLoadingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_borrowing_select);
    }
}
