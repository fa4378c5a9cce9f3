/*
 * Abstract base that holds typed references to a screen's views; a subclass resolves them and
 * passes them in. Two text views are instead looked up by id on the root view. bind returns the
 * binding for an already-inflated view of one fixed layout, using the default binding component.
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
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class ContentScreenBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final FrameLayout frameContainer;
    public final ScrollView scrollView;
    public final TextView titleView;
    public final TextView messageView;
    public final ErrorView errorView;
    public final LoadingView loadingView;
    public final ToolbarView toolbarView;
    public final TextView textAmount;
    public final TextView textPaymentDate;

    public ContentScreenBinding(final DataBindingComponent bindingComponent, final View view, final AppCompatButton actionButton, final FrameLayout frameContainer, final ScrollView scrollView, final TextView titleView, final TextView messageView, final ErrorView errorView, final LoadingView loadingView, final ToolbarView toolbarView) {
        // The 0 tells ViewDataBinding that no observable local fields are tracked.
        super(bindingComponent, view, 0);
        this.actionButton = actionButton;
        this.frameContainer = frameContainer;
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.messageView = messageView;
        this.errorView = errorView;
        this.loadingView = loadingView;
        this.toolbarView = toolbarView;
        // These two are found with findViewById rather than passed in, so they are null when the
        // tree has no view with that id.
        this.textAmount = view.findViewById(R.id.text_amount);
        this.textPaymentDate = view.findViewById(R.id.text_payment_date);
    }

    public static ContentScreenBinding bind(View view) {
        // The result is cast, which throws ClassCastException if the binding for the view is not a
        // ContentScreenBinding.
        return (ContentScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_cashing_confirm);
    }
}
