/*
 * Abstract binding holding thirteen final view references, among them an ErrorView, a LoadingView
 * and a ToolbarView, which a subclass fills from its mapped view array. It has no bind method of
 * its own, so instances come from subclass constructors.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.ToolbarView;

public abstract class ErrorLoadingBaseBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatButton actionButton;
    public final TextView bodyText;
    public final TextView captionText;
    public final FrameLayout contentFrame;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView noteText;
    public final TextView statusText;
    public final ErrorView errorView;
    public final LoadingView loadingView;
    /**
     * ErrorLoadingContentBinding.executeBindings uses this as the target of its toolbar adapter
     * calls.
     */
    public final ToolbarView toolbarView;

    /**
     * Parameter order differs from field order: bodyText comes before actionButton, so callers
     * must match their arguments to this list rather than to the field declarations.
     */
    public ErrorLoadingBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
            TextView bodyText, AppCompatButton actionButton, TextView captionText,
            FrameLayout contentFrame, RecyclerView recyclerView, NestedScrollView scrollView,
            TextView labelText, TextView valueText, TextView noteText, TextView statusText,
            ErrorView errorView, LoadingView loadingView, ToolbarView toolbarView) {
        // The 0 is passed through to ViewDataBinding unchanged in every base class here.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.bodyText = bodyText;
        this.captionText = captionText;
        this.contentFrame = contentFrame;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.noteText = noteText;
        this.statusText = statusText;
        this.errorView = errorView;
        this.loadingView = loadingView;
        this.toolbarView = toolbarView;
    }
}
