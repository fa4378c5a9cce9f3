/*
 * Holds typed views for the revo_all_select screen and renders an ObtaRoViewState into them. A
 * caller gets the binding through bind, then calls setState with each new state. setState first
 * switches the loading, error and content views, then, if the state carries a model, rewrites the
 * caption, footer, subtitle and title from string resources and the model's amounts and date.
 * getState returns the state last passed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.ToolbarView;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;
import android.content.Context;
import app.numeric.AmountFormatKt;
import app.revo.models.ObtaRoModel;
import brironix.confirm.viewmodel.ObtaRoViewState;
import java.time.format.DateTimeFormatter;
import jp.branovo.cr.core.utils.ViewHelpersKt;

public abstract class BaseListBinding extends ViewDataBinding {
    public final TextView headerView;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final TextView titleView;
    public final TextView subtitleView;
    public final FrameLayout frameView;
    public final FrameLayout contentFrame;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final TextView detailView;
    public final TextView captionView;
    public final TextView footerView;
    public final TextView badgeView;
    public final TextView labelView;
    public final ErrorView errorView;
    public final LoadingView loadingView;
    public final ToolbarView toolbarView;
    /**
     * Local field count given to ViewDataBinding; with zero, no observable fields are watched, so
     * the views change only when setState is called.
     */
    public static final int DEFAULT_ID;
    static {
        DEFAULT_ID = 0;
    }
    /**
     * Stores the views as passed; the subclass that builds this binding decides which view fills
     * each parameter.
     */
    public BaseListBinding(DataBindingComponent bindingComponent, View root, TextView headerView, AppCompatButton primaryButton, AppCompatButton secondaryButton, TextView titleView, TextView subtitleView, FrameLayout frameView, FrameLayout contentFrame, RecyclerView recyclerView, NestedScrollView scrollView, TextView detailView, TextView captionView, TextView footerView, TextView badgeView, TextView labelView, ErrorView errorView, LoadingView loadingView, ToolbarView toolbarView) {
        super(bindingComponent, root, DEFAULT_ID);
        this.headerView = headerView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.frameView = frameView;
        this.contentFrame = contentFrame;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.detailView = detailView;
        this.captionView = captionView;
        this.footerView = footerView;
        this.badgeView = badgeView;
        this.labelView = labelView;
        this.errorView = errorView;
        this.loadingView = loadingView;
        this.toolbarView = toolbarView;
    }

    /**
     * Last state passed to setState; null until the first call.
     */
    private ObtaRoViewState state;

    public ObtaRoViewState getState() {
        return state;
    }

    /**
     * The revolving-all select screen's state, the layout's binding variable: the loading, error and
     * content views follow its flags, and the texts its model (as SelectStateRenderer writes them);
     * with no model the texts keep what they showed.
     */
    public void setState(ObtaRoViewState state) {
        // The state is stored before any view is touched, and a null state throws at the first
        // flag read, so callers must pass a non-null one.
        this.state = state;
        // The three visibilities come from three separate flags, so more than one of loading,
        // error and content can be visible at once if the state reports it.
        loadingView.setVisibility(state.isLoading() ? View.VISIBLE : View.GONE);
        errorView.setVisibility(state.isVisibleError() ? View.VISIBLE : View.GONE);
        scrollView.setVisibility(state.isIdle() ? View.VISIBLE : View.GONE);
        ObtaRoModel model = state.getObtaRoModel();
        if (model == null) {
            return;
        }
        Context context = getRoot().getContext();
        // A null available amount shows the unknown string; otherwise the text from formatAmount
        // fills the placeholder of the caption template.
        captionView.setText(model.getAvailableRevo() == null ? context.getString(R.string.unknown)
                : context.getString(R.string.revo_all_select_caption, AmountFormatKt.formatAmount(model.getAvailableRevo())));
        // The footer shows the formatted remaining amount with no template around it, or the
        // unknown string when that amount is null.
        footerView.setText(model.getRemainingRevo() == null ? context.getString(R.string.unknown)
                : AmountFormatKt.formatAmount(model.getRemainingRevo()));
        subtitleView.setText(context.getString(R.string.revo_all_select_subtitle, AmountFormatKt.formatAmount(model.getPaymentAmount())));
        // The payment date string is parsed with the pattern from year_month, and the result is
        // reformatted with the pattern from common_format_mt_detail_header before it fills the
        // title template.
        titleView.setText(context.getString(R.string.revo_all_select_title,
                ViewHelpersKt.parseYearMonth(model.getPaymentDate(), context.getString(R.string.year_month))
                        .format(DateTimeFormatter.ofPattern(context.getString(R.string.common_format_mt_detail_header)))));
    }

    /**
     * Binds an already inflated view under the fragment_revo_all_select layout with the default
     * component; the cast assumes that the layout's binding class is a BaseListBinding.
     */
    public static BaseListBinding bind(View view) {
        return (BaseListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_revo_all_select);
    }
}
