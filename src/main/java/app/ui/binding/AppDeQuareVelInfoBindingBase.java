/*
 * Holds typed references for a layout with two included child bindings, a LinearLayout container,
 * error and loading views and a toolbar view. A concrete subclass maps the inflated layout and
 * passes each view to the constructor in parameter order. The fields are final, so they stay fixed
 * after construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.ToolbarView;

public abstract class AppDeQuareVelInfoBindingBase extends ViewDataBinding {

    public final CardBinding loadContent;
    public final BaseFooterBinding loadPoint;
    public final LinearLayout contentLayout;
    public final ErrorView errorView;
    public final LoadingView loadingView;
    public final ToolbarView toolbarView;

    public AppDeQuareVelInfoBindingBase(DataBindingComponent bindingComponent, View rootView, CardBinding loadContent,
            BaseFooterBinding loadPoint, LinearLayout contentLayout, ErrorView errorView, LoadingView loadingView,
            ToolbarView toolbarView) {
        // The third argument is the number of local observable fields ViewDataBinding tracks for
        // this binding. Here it is 2, one per included binding.
        super(bindingComponent, rootView, 2);
        this.loadContent = loadContent;
        this.loadPoint = loadPoint;
        this.contentLayout = contentLayout;
        this.errorView = errorView;
        this.loadingView = loadingView;
        this.toolbarView = toolbarView;
    }

    public static final int DEFAULT_ID = 0;
}
