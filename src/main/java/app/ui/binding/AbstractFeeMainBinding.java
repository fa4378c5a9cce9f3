/*
 * Abstract binding for the change-amount screen layout that keeps fifteen views as public final
 * fields, two of them included icon-text row bindings, plus one state variable, mState.
 * FeeMethodMainBinding maps the views and passes them into this constructor. It also implements
 * setState by storing the state and asking for a rebind. getState hands back whatever is stored,
 * and bind(View) resolves an existing root view to its binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.LoginLoadingView;
import jp.branovo.cr.views.common.SelectableTextView;
import jp.branovo.cr.views.common.ToolbarView;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class AbstractFeeMainBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatButton primaryButton;
    public final ImageView logoImage;
    public final AppCompatButton secondaryButton;
    /**
     * These two are bindings of included icon-text rows, not plain views, so their inner views are
     * reached through them.
     */
    public final IconTextBinding firstItemBinding;
    public final IconTextBinding secondItemBinding;
    public final ScrollView scrollContainer;
    public final SelectableTextView selectableText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final ErrorView errorView;
    public final ConstraintLayout rootLayout;
    public final LoadingView loadingView;
    public final LoginLoadingView loginLoadingView;
    public final ToolbarView toolbarView;

    public AbstractFeeMainBinding(
        final androidx.databinding.DataBindingComponent bindingComponent,
        final View root,
        final AppCompatButton primaryButton,
        final ImageView logoImage,
        final AppCompatButton secondaryButton,
        final IconTextBinding iconFirstBinding,
        final IconTextBinding iconSecondBinding,
        final ScrollView scrollContainer,
        final SelectableTextView selectableText,
        final TextView titleText,
        final TextView subtitleText,
        final TextView detailText,
        final ErrorView errorView,
        final ConstraintLayout rootLayout,
        final LoadingView loadingView,
        final LoginLoadingView loginLoadingView,
        final ToolbarView toolbarView
    ) {
        // Passes 2 as the base binding's count of observable local fields.
        super(bindingComponent, root, 2);
        this.primaryButton = primaryButton;
        this.logoImage = logoImage;
        this.secondaryButton = secondaryButton;
        this.firstItemBinding = iconFirstBinding;
        this.secondItemBinding = iconSecondBinding;
        this.scrollContainer = scrollContainer;
        this.selectableText = selectableText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.errorView = errorView;
        this.rootLayout = rootLayout;
        this.loadingView = loadingView;
        this.loginLoadingView = loginLoadingView;
        this.toolbarView = toolbarView;
    }

    static {
        layoutVersion = 0;
    }

    public static final int layoutVersion;

    /** The layout's state variable: the change-amount screen's view state. */
    protected app.dallatec.changeamount2.ChangeAmountViewState mState;

    /**
     * FeeMethodMainBinding implements this by storing the state in mState and marking it dirty so
     * the next binding pass applies it.
     */
    public abstract void setState(app.dallatec.changeamount2.ChangeAmountViewState state);

    /**
     * Returns mState as it stands: null until a state has been set.
     */
    public app.dallatec.changeamount2.ChangeAmountViewState getState() {
        return mState;
    }

    /**
     * Resolves the view's binding under the change-amount layout id; a binding of another type
     * fails the cast.
     */
    public static AbstractFeeMainBinding bind(View view) {
        return (AbstractFeeMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_raku_pay_change_amount);
    }
}
