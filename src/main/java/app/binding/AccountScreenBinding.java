/*
 * The available-amount screen's view binding. It holds final references to the screen's buttons,
 * cards, scroll area, status views, toolbar and five included section bindings, plus the current
 * view state. The concrete subclass fills these fields through the constructor and redraws the
 * views when the state changes. bind attaches to a view already inflated from that layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.LoginLoadingView;
import jp.branovo.cr.views.common.ToolbarView;
import androidx.databinding.DataBindingUtil;
import app.tellador.AvailableAmountViewState;
import jp.branovo.cr.R;

public abstract class AccountScreenBinding extends ViewDataBinding {

    /**
     * Assigned 0 once, in the static initializer below, rather than where it is declared.
     */
    public static final int DEFAULT_VALUE;
    public final AppCompatButton confirmButton;
    public final ImageView logo;
    public final AppCompatButton cancelButton;
    public final CardView firstCard;
    public final CardView secondCard;
    public final TextView descriptionText;
    /**
     * Three fields hold statement-section bindings (header, summary, footer) and two hold
     * value-items bindings (detail, balance), so each group shares its binding type's field names.
     */
    public final SectionBinding headerSection;
    public final ScrollView contentScroll;
    public final ErrorView errorView;
    public final SectionBinding summarySection;
    public final SummarySectionBinding detailSection;
    public final SummarySectionBinding balanceSection;
    public final LinearLayout buttonContainer;
    public final LoadingView loadingView;
    public final LoginLoadingView loginLoadingView;
    public final SectionBinding footerSection;
    public final ToolbarView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Each view is stored as given. The subclass casts every slot of its bindings array to the
     * parameter at the same position, so this order must match the slot indexes used there.
     */
    public AccountScreenBinding(DataBindingComponent component, View root,
                                AppCompatButton confirmButton, ImageView logo, AppCompatButton cancelButton,
                                CardView firstCard, CardView secondCard, TextView descriptionText,
                                SectionBinding headerSection, ScrollView contentScroll, ErrorView errorView,
                                SectionBinding summarySection, SummarySectionBinding detailSection,
                                SummarySectionBinding balanceSection, LinearLayout buttonContainer,
                                LoadingView loadingView, LoginLoadingView loginLoadingView,
                                SectionBinding footerSection, ToolbarView titleText) {
        // The 5 is the number of local observable-field slots the base class reserves for this
        // binding.
        super(component, root, 5);
        this.confirmButton = confirmButton;
        this.logo = logo;
        this.cancelButton = cancelButton;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.descriptionText = descriptionText;
        this.headerSection = headerSection;
        this.contentScroll = contentScroll;
        this.errorView = errorView;
        this.summarySection = summarySection;
        this.detailSection = detailSection;
        this.balanceSection = balanceSection;
        this.buttonContainer = buttonContainer;
        this.loadingView = loadingView;
        this.loginLoadingView = loginLoadingView;
        this.footerSection = footerSection;
        this.titleText = titleText;
    }

    /** The screen's state, drawn by executeBindings (AvailableAmountFragment sets it). */
    protected AvailableAmountViewState mUiState;

    public AvailableAmountViewState getUiState() {
        return mUiState;
    }

    /**
     * Implementations store the state and schedule a rebind. The views change only when
     * executeBindings runs, not during this call.
     */
    public abstract void setUiState(AvailableAmountViewState uiState);

    // AvailableAmountFragment reads these views under the names below.
    public ScrollView getContent() {
        return contentScroll;
    }

    public ToolbarView getToolbar() {
        return titleText;
    }

    /**
     * Each accessor returns a field under a different name; for example, getButtonDetails returns
     * the ImageView held in logo. Renaming a field therefore means changing only the getter body,
     * not its callers.
     */
    public AppCompatButton getButtonApply() {
        return confirmButton;
    }

    public ImageView getButtonDetails() {
        return logo;
    }

    public AppCompatButton getButtonQuestion() {
        return cancelButton;
    }

    /**
     * Binds an already inflated view of the available-amount layout using the default component.
     * The cast holds only if that layout's generated binding is this type.
     */
    public static AccountScreenBinding bind(View view) {
        return (AccountScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_available_amount);
    }
}
