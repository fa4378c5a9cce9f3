package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the DetailCardBinding binding: the views that it hands over, in the order of its super call.
 */
public abstract class CardBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final AppCompatButton secondaryButton;
    public final ImageView icon;
    public final Group groupView;
    public final TextView subtitleView;
    public final TextView captionView;
    public final TextView footerAmountView;
    public final TextView footerSubtitleView;
    public final TextView summaryTitleView;
    public final TextView summaryCurrencyView;
    public final TextView summaryFeeView;
    public final TextView valueView;
    public final LinearLayout rootLayout;

    public CardBinding(DataBindingComponent bindingComponent, View root, AppCompatButton actionButton, AppCompatButton secondaryButton, ImageView icon, Group groupView, TextView subtitleView, TextView captionView, TextView footerAmountView, TextView footerSubtitleView, TextView summaryTitleView, TextView summaryCurrencyView, TextView summaryFeeView, TextView valueView, LinearLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.secondaryButton = secondaryButton;
        this.icon = icon;
        this.groupView = groupView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
        this.footerAmountView = footerAmountView;
        this.footerSubtitleView = footerSubtitleView;
        this.summaryTitleView = summaryTitleView;
        this.summaryCurrencyView = summaryCurrencyView;
        this.summaryFeeView = summaryFeeView;
        this.valueView = valueView;
        this.rootLayout = rootLayout;
    }
}
