/*
 * Abstract binding holding thirteen final view references, including a RecyclerView and an
 * ErrorView, a LoadingView and a ToolbarView. Its static bind asks the data-binding mapper for the
 * binding of one layout and casts it to this type. A concrete subclass supplies the views through
 * the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.ToolbarView;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class ListScreenBaseBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatButton actionButton;
    public final ImageView iconView;
    public final TextView captionText;
    public final FrameLayout contentFrame;
    public final RecyclerView recyclerView;
    public final TextView labelText;
    public final TextView titleText;
    public final TextView valueText;
    public final TextView noteText;
    public final LinearLayout container;
    public final ErrorView errorView;
    public final LoadingView loadingView;
    public final ToolbarView toolbarView;

    /**
     * Parameters are not in field order: labelText comes first and actionButton second, so
     * subclass calls must follow this list.
     */
    public ListScreenBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
            TextView labelText, AppCompatButton actionButton, ImageView iconView,
            TextView captionText, FrameLayout contentFrame, RecyclerView recyclerView,
            TextView titleText, TextView valueText, TextView noteText, LinearLayout container,
            ErrorView errorView, LoadingView loadingView, ToolbarView toolbarView) {
        // 0 is ViewDataBinding's local-field count.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.captionText = captionText;
        this.contentFrame = contentFrame;
        this.recyclerView = recyclerView;
        this.labelText = labelText;
        this.titleText = titleText;
        this.valueText = valueText;
        this.noteText = noteText;
        this.container = container;
        this.errorView = errorView;
        this.loadingView = loadingView;
        this.toolbarView = toolbarView;
    }

    /**
     * The cast throws ClassCastException if the mapper returns a binding that is not a
     * ListScreenBaseBinding.
     */
    public static ListScreenBaseBinding bind(View view) {
        return (ListScreenBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_loan_select_select);
    }
}
