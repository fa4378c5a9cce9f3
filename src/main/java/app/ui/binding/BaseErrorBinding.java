/*
 * Holds final, typed references to the views of a screen that shows content, an error state, a
 * loading state and a toolbar. A subclass such as ToolbarErrorBinding resolves these views from
 * its layout and hands them to the constructor once; after that the fields never change and
 * callers read them directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.ToolbarView;

public abstract class BaseErrorBinding extends ViewDataBinding {
    public final AppCompatButton retryButton;
    public final TextView messageView;
    public final Group groupView;
    public final FrameLayout frameView;
    public final ScrollView scrollView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;
    public final TextView captionView;
    public final TextView footerView;
    public final ErrorView errorView;
    public final LoadingView loadingView;
    public final ToolbarView toolbarView;
    /**
     * Passed to ViewDataBinding as the local field count, so the binding registers no observable
     * fields.
     */
    public static final int DEFAULT_ID;
    static {
        DEFAULT_ID = 0;
    }
    /**
     * Each argument is stored as given, with no null check; the parameter order must match the
     * order in which the subclass passes its looked-up views.
     */
    public BaseErrorBinding(DataBindingComponent bindingComponent, View root, AppCompatButton retryButton, TextView messageView, Group groupView, FrameLayout frameView, ScrollView scrollView, TextView titleView, TextView subtitleView, TextView detailView, TextView captionView, TextView footerView, ErrorView errorView, LoadingView loadingView, ToolbarView toolbarView) {
        super(bindingComponent, root, DEFAULT_ID);
        this.retryButton = retryButton;
        this.messageView = messageView;
        this.groupView = groupView;
        this.frameView = frameView;
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.captionView = captionView;
        this.footerView = footerView;
        this.errorView = errorView;
        this.loadingView = loadingView;
        this.toolbarView = toolbarView;
    }
}
