/*
 * Base data binding class for the cashing select screen that keeps direct, final references to
 * views of the layout. A subclass constructor maps the inflated view tree and passes each view in,
 * and the base stores them as given. The super call passes 0 as the local field count, so no
 * observable fields are tracked.
 */
package app.cashing.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.LoginLoadingView;
import jp.branovo.cr.views.common.NicosTextInputLayout;
import jp.branovo.cr.views.common.ToolbarView;

public abstract class CashingSelectBindingBase extends ViewDataBinding {
    /**
     * Assigned in the static block rather than at its declaration, so it is not a compile-time
     * constant and other classes read it at runtime instead of inlining 0.
     */
    public static final int NO_FLAGS;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final CoordinatorLayout coordinator;
    public final TextInputEditText usernameInput;
    public final TextInputEditText passwordInput;
    public final NicosTextInputLayout inputLayout;
    public final NestedScrollView scrollView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView messageText;
    public final ConstraintLayout constraintRoot;
    public final ErrorView errorView;
    public final LoadingView loadingView;
    public final LoginLoadingView loginLoadingView;
    public final ToolbarView toolbarView;

    static {
        NO_FLAGS = 0;
    }

    /**
     * Every reference is stored exactly as passed, nulls included; the subclass alone decides
     * which view lands in which field, and the parameter order here is what it must follow.
     */
    public CashingSelectBindingBase(DataBindingComponent dataBindingComponent, View root
        , AppCompatButton primaryButton, AppCompatButton secondaryButton, CoordinatorLayout coordinator,
        TextInputEditText usernameInput, TextInputEditText passwordInput, NicosTextInputLayout inputLayout,
        NestedScrollView scrollView, AppCompatTextView titleText,
        AppCompatTextView messageText, ConstraintLayout constraintRoot, ErrorView errorView,
        LoadingView loadingView, LoginLoadingView loginLoadingView, ToolbarView toolbarView
        ) {
        super(dataBindingComponent, root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.coordinator = coordinator;
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
        this.inputLayout = inputLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.constraintRoot = constraintRoot;
        this.errorView = errorView;
        this.loadingView = loadingView;
        this.loginLoadingView = loginLoadingView;
        this.toolbarView = toolbarView;
    }

}
