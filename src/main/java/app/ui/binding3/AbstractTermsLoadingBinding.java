/*
 * Holds final references to an action button, a root constraint layout, a loading view, a terms
 * confirmation view and a toolbar. A subclass passes all five views to the constructor once.
 * Passing 0 to the superclass means no observable fields are tracked.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.ToolbarView;
import jp.branovo.cr.views.terms.TermsOfRenleLixConfirmView;

public abstract class AbstractTermsLoadingBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;

    public final ConstraintLayout rootLayout;

    public final LoadingView loadingView;

    public final TermsOfRenleLixConfirmView termsView;

    public final ToolbarView toolbarView;

    /**
     * The rootLayout argument is the layout's root container. A subclass passes the same object it
     * gives as the view argument, so the field and getRoot refer to one view.
     */
    public AbstractTermsLoadingBinding(DataBindingComponent bindingComponent, View view, AppCompatButton actionButton, ConstraintLayout rootLayout, LoadingView loadingView, TermsOfRenleLixConfirmView termsView, ToolbarView toolbarView) {
        super(bindingComponent, view, 0);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.loadingView = loadingView;
        this.termsView = termsView;
        this.toolbarView = toolbarView;
    }
}
