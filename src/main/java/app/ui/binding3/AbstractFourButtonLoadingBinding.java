/*
 * Holds final references to an action button, three material buttons, a constraint content layout,
 * a loading view and a toolbar. A subclass passes all seven views to the constructor once, in that
 * order. The 0 given to the superclass means the binding observes no fields.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.ToolbarView;

public abstract class AbstractFourButtonLoadingBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;

    public final AppCompatButton actionButton;

    public final MaterialButton firstButton;

    public final MaterialButton secondButton;

    public final MaterialButton thirdButton;

    public final ConstraintLayout contentLayout;

    public final LoadingView loadingView;

    public final ToolbarView toolbarView;

    /**
     * The three MaterialButton parameters are stored in order as firstButton, secondButton and
     * thirdButton, so a subclass must pass them in the order it wants them named; swapping two of
     * them compiles but wires the wrong button to each field.
     */
    public AbstractFourButtonLoadingBinding(DataBindingComponent bindingComponent, View view, AppCompatButton actionButton, MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton, ConstraintLayout contentLayout, LoadingView loadingView, ToolbarView toolbarView) {
        super(bindingComponent, view, 0);
        this.actionButton = actionButton;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.contentLayout = contentLayout;
        this.loadingView = loadingView;
        this.toolbarView = toolbarView;
    }
}
