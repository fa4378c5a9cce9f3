/*
 * Holds typed references to the views of a detail screen so callers can reach them through public
 * final fields. A subclass resolves the views from the inflated hierarchy and passes them to the
 * constructor once, and the constructor only stores them. The parameter order differs from the
 * order in which the fields are declared, so subclasses must follow the parameters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.SelectableTextView;
import jp.branovo.cr.views.common.ToolbarView;

public abstract class BaseDetailScreenBinding extends ViewDataBinding {
    /**
     * Passed to the ViewDataBinding constructor as the local field count; zero means this binding
     * observes no fields for change.
     */
    public static final int DEFAULT_STATE;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final FrameLayout contentFrame;
    public final FrameLayout headerFrame;
    public final RecyclerView itemList;
    public final TextView descriptionText;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView statusText;
    public final SelectableTextView selectableText;
    public final TextView captionText;
    public final TextView footerText;
    public final LinearLayout bottomLayout;
    public final ErrorView errorView;
    public final LoadingView loadingView;
    public final ToolbarView toolbarView;
    public final TextView titleView;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Each parameter after root is stored in the field of the same name, so a subclass must match
     * this order rather than the field order: RecyclerDetailScreenBinding passes bindings[25] as
     * the third argument, and it lands in titleView. Null views are stored as given, with no
     * check.
     */
    public BaseDetailScreenBinding(
            final DataBindingComponent bindingComponent, final View root,
            final TextView titleView, final AppCompatButton primaryButton, final AppCompatButton secondaryButton,
            final ImageView iconImage, final TextView subtitleText, final FrameLayout contentFrame,
            final FrameLayout headerFrame, final RecyclerView itemList, final TextView descriptionText,
            final TextView amountText, final TextView dateText, final TextView statusText,
            final SelectableTextView selectableText, final TextView captionText, final TextView footerText,
            final LinearLayout bottomLayout, final ErrorView errorView, final LoadingView loadingView,
            final ToolbarView toolbarView) {
        super(bindingComponent, root, DEFAULT_STATE);
        this.titleView = titleView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.contentFrame = contentFrame;
        this.headerFrame = headerFrame;
        this.itemList = itemList;
        this.descriptionText = descriptionText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.selectableText = selectableText;
        this.captionText = captionText;
        this.footerText = footerText;
        this.bottomLayout = bottomLayout;
        this.loadingView = loadingView;
        this.errorView = errorView;
        this.toolbarView = toolbarView;
    }
}
