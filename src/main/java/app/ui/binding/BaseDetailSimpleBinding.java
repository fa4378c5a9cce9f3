/*
 * Stores the views of a detail screen layout, handed over once by the generated subclass that
 * finds them in the inflated layout. Screens then reach each view through a public final field;
 * this class adds no variables, listeners or update logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.ToolbarView;

/**
 * Base of the DetailScreenBinding binding: the views that it hands over, in the order of its super call.
 */
public abstract class BaseDetailSimpleBinding extends ViewDataBinding {
    /**
     * Assigned once, so the binding keeps these views for its whole life.
     */
    public final AppCompatButton appCompatButton;
    public final TextView textView;
    public final FrameLayout frameLayout;
    public final ScrollView scrollView;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final ErrorView errorView;
    public final LoadingView loadingView;
    public final ToolbarView toolbarView;

    /**
     * Eight parameters share the TextView type, so swapping two arguments in the subclass still
     * compiles but swaps the views.
     */
    public BaseDetailSimpleBinding(DataBindingComponent bindingComponent, View root, AppCompatButton appCompatButton, TextView textView, FrameLayout frameLayout, ScrollView scrollView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, ErrorView errorView, LoadingView loadingView, ToolbarView toolbarView) {
        // A local field count of 0 tells ViewDataBinding that this binding observes no observable
        // fields; the view fields are still null while this call runs.
        super(bindingComponent, root, 0);
        this.appCompatButton = appCompatButton;
        this.textView = textView;
        this.frameLayout = frameLayout;
        this.scrollView = scrollView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.errorView = errorView;
        this.loadingView = loadingView;
        this.toolbarView = toolbarView;
    }
}
