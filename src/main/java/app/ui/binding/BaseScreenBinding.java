/*
 * Abstract binding for a screen with two buttons, an included single-text binding, a LinearLayout
 * container and a toolbar view, each set once by a subclass constructor. Its getters give four of
 * these fields the names the screen code uses. bind() builds a binding for an already inflated
 * view of the service detail layout, using the default data binding component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.branovo.cr.views.common.ToolbarView;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class BaseScreenBinding extends ViewDataBinding {

    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final AbstractSingleTextBinding titleText;
    public final LinearLayout contentLayout;
    public final ToolbarView toolbarView;

    public BaseScreenBinding(DataBindingComponent bindingComponent, View rootView, AppCompatButton primaryButton,
            AppCompatButton secondaryButton,
            AbstractSingleTextBinding titleText, LinearLayout contentLayout, ToolbarView toolbarView) {
        // ViewDataBinding tracks one local observable field here, matching the one included
        // binding held in titleText.
        super(bindingComponent, rootView, 1);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.toolbarView = toolbarView;
    }

    public static final int DEFAULT_ID = 0;

    /*
     * The service detail screen's names for the views (AppDeQuareVelServiceDetailFragment): the
     * first button is its about button, the included about layout its note section, and the content
     * layout the view that takes the window insets.
     */
    public ToolbarView getToolbar() {
        return toolbarView;
    }

    public LinearLayout getScrollView() {
        return contentLayout;
    }

    public AppCompatButton getButtonAbout() {
        return primaryButton;
    }

    public AbstractSingleTextBinding getSectionNote() {
        return titleText;
    }

    /**
     * Whatever binding the layout id yields is cast to this type. If that binding is not a
     * BaseScreenBinding subclass, the cast throws ClassCastException.
     */
    public static BaseScreenBinding bind(View view) {
        return (BaseScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_app_de_split_revo_service_detail);
    }
}
