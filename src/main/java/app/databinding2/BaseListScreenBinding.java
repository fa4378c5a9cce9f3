/*
 * Abstract data binding for a list screen with a RecyclerView, an error view, two loading views
 * and a toolbar, each exposed as a typed field that a generated subclass fills.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.LoginLoadingView;
import jp.branovo.cr.views.common.ToolbarView;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class BaseListScreenBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ErrorView errorView;
    public final LoadingView loadingView;
    public final LoginLoadingView loginLoadingView;
    public final ToolbarView toolbarView;

    public BaseListScreenBinding(DataBindingComponent bindingComponent, View view, RecyclerView recyclerView, ErrorView errorView, LoadingView loadingView, LoginLoadingView loginLoadingView, ToolbarView toolbarView) {
        // Zero local observable fields: no listeners are set up for changing data.
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
        this.errorView = errorView;
        this.loadingView = loadingView;
        this.loginLoadingView = loginLoadingView;
        this.toolbarView = toolbarView;
    }

    /**
     * Attaches to a view already inflated from fragment_information_list using the default binding
     * component, then casts the resulting binding to this type.
     */
    public static BaseListScreenBinding bind(View view) {
        return (BaseListScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_information_list);
    }
}
