/*
 * Abstract holder for an input screen's views. These are two buttons, a Material text field inside
 * its TextInputLayout, a frame container, a scroll view, two text views, and error, loading and
 * toolbar views. A subclass such as InputScreenBinding locates each view and passes them to the
 * constructor in this exact order. bind returns the binding for an existing view of one fixed
 * layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.ToolbarView;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class InputFormBinding extends ViewDataBinding {
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    /**
     * No binding code here writes to the input field or its layout; both are exposed only as view
     * references.
     */
    public final TextInputEditText inputField;
    public final TextInputLayout inputLayout;
    public final FrameLayout frameContainer;
    public final ScrollView scrollView;
    public final TextView titleView;
    public final TextView messageView;
    public final ErrorView errorView;
    public final LoadingView loadingView;
    public final ToolbarView toolbarView;

    public InputFormBinding(final DataBindingComponent bindingComponent, final View view, final AppCompatButton primaryButton, final AppCompatButton secondaryButton, final TextInputEditText inputField, final TextInputLayout inputLayout, final FrameLayout frameContainer, final ScrollView scrollView, final TextView titleView, final TextView messageView, final ErrorView errorView, final LoadingView loadingView, final ToolbarView toolbarView) {
        // The 0 registers no observable local fields.
        super(bindingComponent, view, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.frameContainer = frameContainer;
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.messageView = messageView;
        this.errorView = errorView;
        this.loadingView = loadingView;
        this.toolbarView = toolbarView;
    }

    public static InputFormBinding bind(View view) {
        // The cast throws ClassCastException if the binding for that view is of another type.
        return (InputFormBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_card_loan_select);
    }
}
