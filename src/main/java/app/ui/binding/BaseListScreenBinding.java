/*
 * Holds typed references to the views of a list screen and lets callers bind an already inflated
 * view through a static bind helper. Subclasses resolve the views and pass them in constructor
 * order; the constructor only stores them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.branovo.cr.views.common.ToolbarView;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class BaseListScreenBinding extends ViewDataBinding {
    /**
     * Zero local fields: the binding observes nothing for change.
     */
    public static final int DEFAULT_STATE;
    public final AppCompatButton actionButton;
    public final TextView countText;
    public final TextView emptyText;
    public final LinearLayout containerLayout;
    public final RecyclerView listView;
    public final ToolbarView toolbarView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Argument order decides which view lands in which field; ListScreenBinding passes
     * bindings[21] as actionButton and bindings[1] as toolbarView.
     */
    public BaseListScreenBinding(final DataBindingComponent bindingComponent, final View root, final AppCompatButton actionButton, final TextView titleText, final TextView subtitleText, final TextView detailText, final RecyclerView listView, final TextView countText, final TextView emptyText, final LinearLayout containerLayout, final ToolbarView toolbarView) {
        super(bindingComponent, root, DEFAULT_STATE);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.listView = listView;
        this.countText = countText;
        this.emptyText = emptyText;
        this.containerLayout = containerLayout;
        this.toolbarView = toolbarView;
    }

    /**
     * Binds with the default component against the given layout, and the cast assumes the binding
     * made for that layout is a BaseListScreenBinding.
     */
    public static BaseListScreenBinding bind(View view) {
        return (BaseListScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_split_simulate);
    }
}
