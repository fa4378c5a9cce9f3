/*
 * Abstract binding for a toolbar screen that holds an AppCompatButton, a FrameLayout, a
 * ScrollView, a LoadingView and a ToolbarView as public final fields. A subclass passes them
 * positionally to the constructor, which stores each one unchanged. No bind helper is defined
 * here.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.ToolbarView;

public abstract class ScrollToolbarBaseBinding extends ViewDataBinding {


    public final AppCompatButton actionButton;

    public final FrameLayout container;

    public final ScrollView scrollView;

    public final LoadingView loadingView;

    public final ToolbarView toolbarView;

    /**
     * Argument order is the contract with subclasses, which pass views by slot index rather than
     * by name.
     */
    public ScrollToolbarBaseBinding(DataBindingComponent _bindingComponent, View _root, AppCompatButton actionButton, FrameLayout container, ScrollView scrollView, LoadingView loadingView, ToolbarView toolbarView) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.container = container;
        this.scrollView = scrollView;
        this.loadingView = loadingView;
        this.toolbarView = toolbarView;
    }

    public static final int defaultFlags = 0;
}
