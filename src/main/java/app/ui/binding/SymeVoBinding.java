/*
 * Abstract binding for a layout holding twenty views and one included binding, each final and set
 * once by a subclass constructor such as FragmentAppDeQuareVelSelectBinding. Its getters give
 * several of these fields the names the screen code uses. bind() creates a binding for an already
 * inflated view of the fragment_app_de_split_revo_select layout, using the default data binding
 * component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.SelectableTextView;
import jp.branovo.cr.views.common.ToolbarView;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class SymeVoBinding extends ViewDataBinding {

    public final ImageView backIcon;
    public final ImageView clearIcon;
    public final AppCompatButton confirmButton;
    public final AppCompatButton cancelButton;
    public final ImageView infoIcon;
    public final TextView label;
    public final TextInputEditText inputField;
    public final TextInputLayout inputLayout;
    public final SelectableTextView selectableText;
    /**
     * The binding of an included layout, not a view. It is the one include
     * FragmentAppDeQuareVelSelectBinding registers as contained and runs during its own pass.
     */
    public final AbstractSingleTextBinding aboutContent;
    public final TextView caption;
    public final SelectableTextView selectableNote;
    public final TextView headerText;
    public final TextView bodyText;
    public final TextView noteText;
    public final TextView hintText;
    public final TextView errorText;
    public final LinearLayout contentLayout;
    public final ErrorView errorView;
    public final LoadingView loadingView;
    public final ToolbarView toolbarView;

    /**
     * Each parameter lands in the field of the same name. Which layout view that is depends
     * entirely on the slot the subclass passes in that position.
     */
    public SymeVoBinding(DataBindingComponent bindingComponent, View rootView, ImageView backIcon, ImageView clearIcon,
            AppCompatButton confirmButton,
            AppCompatButton cancelButton, ImageView infoIcon, TextView label, TextInputEditText inputField,
            TextInputLayout inputLayout, SelectableTextView selectableText, AbstractSingleTextBinding aboutContent,
            TextView caption, SelectableTextView selectableNote, TextView headerText, TextView bodyText,
            TextView noteText, TextView hintText, TextView errorText, LinearLayout contentLayout, ErrorView errorView,
            LoadingView loadingView, ToolbarView toolbarView) {
        // One local observable field, matching the single included binding.
        super(bindingComponent, rootView, 1);
        this.backIcon = backIcon;
        this.clearIcon = clearIcon;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.infoIcon = infoIcon;
        this.label = label;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.selectableText = selectableText;
        this.aboutContent = aboutContent;
        this.caption = caption;
        this.selectableNote = selectableNote;
        this.headerText = headerText;
        this.bodyText = bodyText;
        this.noteText = noteText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.contentLayout = contentLayout;
        this.errorView = errorView;
        this.loadingView = loadingView;
        this.toolbarView = toolbarView;
    }

    public static final int DEFAULT_ID = 0;

    /*
     * The select screen's names for the views (AppDeQuareVelSelectFragment), matched by field
     * order and layout position (a reading): the three help icons in the order of the available
     * amount, the input amount and the simulation, the button in the app bar the service detail,
     * the second selectable row the split times.
     */
    public LinearLayout getScrollView() {
        // Returns contentLayout, the LinearLayout that contains the included aboutContent layout
        // in FragmentAppDeQuareVelSelectBinding.
        return contentLayout;
    }

    public ToolbarView getToolbar() {
        return toolbarView;
    }

    /**
     * Returns the ErrorView field itself; no separate state view exists.
     */
    public ErrorView getStateView() {
        return errorView;
    }

    public SelectableTextView getButtonSelectSplitTimes() {
        return selectableNote;
    }

    public ImageView getButtonAvailableAmountHelp() {
        return backIcon;
    }

    public ImageView getButtonInputAmountHelp() {
        return clearIcon;
    }

    public ImageView getButtonSimulateHelp() {
        return infoIcon;
    }

    public AppCompatButton getButtonServiceDetail() {
        return cancelButton;
    }

    public AbstractSingleTextBinding getSectionNote() {
        return aboutContent;
    }

    /**
     * Goes through ViewDataBinding.bind with DataBindingUtil's default component. The cast assumes
     * that this layout id yields a SymeVoBinding subclass.
     */
    public static SymeVoBinding bind(View view) {
        return (SymeVoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_app_de_split_revo_select);
    }
}
