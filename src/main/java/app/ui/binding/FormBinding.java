/*
 * Keeps the views of a scrollable form layout under descriptive names, passed in once by the
 * generated subclass, and binds a view that is already inflated through data binding's mapper. It
 * holds no variables or update logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

/**
 * Base of the ScrollFormBinding binding: the views that it hands over, in the order of its super call.
 */
public abstract class FormBinding extends ViewDataBinding {
    /**
     * Two buttons of one type: only the constructor's argument order tells primary from secondary.
     */
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final ImageView icon;
    public final TextView titleView;
    public final TextView footerAmountView;
    public final TextView footerTitleView;
    public final TextView summaryTitleView;
    public final TextView summaryDetailView;
    public final TextView summaryCaptionView;
    public final TextView summaryFooterView;
    public final LinearLayout linearLayout;

    /**
     * Six TextViews follow the icon, and their order here must match the subclass's call, because
     * swapped TextViews still compile.
     */
    public FormBinding(DataBindingComponent bindingComponent, View root, AppCompatButton primaryButton, AppCompatButton secondaryButton, ImageView icon, TextView titleView, TextView footerAmountView, TextView footerTitleView, TextView summaryTitleView, TextView summaryDetailView, TextView summaryCaptionView, TextView summaryFooterView, LinearLayout linearLayout) {
        super(bindingComponent, root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.icon = icon;
        this.titleView = titleView;
        this.footerAmountView = footerAmountView;
        this.footerTitleView = footerTitleView;
        this.summaryTitleView = summaryTitleView;
        this.summaryDetailView = summaryDetailView;
        this.summaryCaptionView = summaryCaptionView;
        this.summaryFooterView = summaryFooterView;
        this.linearLayout = linearLayout;
    }

    /**
     * Uses the default component and works only on the root of
     * bottom_sheet_dialog_fragment_loan_select_complete; the cast expects the mapper's binding for
     * that layout to extend this class.
     */
    public static FormBinding bind(View view) {
        return (FormBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_dialog_fragment_loan_select_complete);
    }
}
