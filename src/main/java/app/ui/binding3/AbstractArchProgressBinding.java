/*
 * Holds typed references to the views of the fragment_pup_top layout, so callers reach the app
 * bar, list, text views and loading and error views without looking them up by id. A concrete
 * subclass passes every view to the constructor once, taken from the array it maps out of the
 * inflated hierarchy. The fields are final, so these references never change for the life of the
 * binding. The static bind attaches to a view of that layout that is already inflated and returns
 * its binding.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import jp.branovo.cr.R;
import jp.branovo.cr.pup.top.ui.progressbar.ArchProgressBar;
import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.LoginLoadingView;
import jp.branovo.cr.views.common.ToolbarView;

public abstract class AbstractArchProgressBinding extends ViewDataBinding {

    /**
     * Zero, the same number the constructor hands to the superclass as its count of observable
     * fields.
     */
    public static final int NO_FLAGS = 0;

    public final ArchProgressBar archProgressBar;

    public final AppCompatButton buttonBreakDown;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final CoordinatorLayout coordinatorLayout;

    public final Group group;

    public final ImageView helpIcon;

    public final AppBarLayout layoutAppbar;

    public final ConstraintLayout constraintLayout;

    public final TextView firstTextView;

    public final TextView secondTextView;

    public final TextView thirdTextView;

    public final ErrorView errorView;

    public final LoadingView loadingView;

    public final LoginLoadingView loginLoadingView;

    public final RecyclerView recyclerView;

    public final ToolbarView toolbarView;

    /**
     * Takes the binding component, the root view and one argument per view field, and stores each
     * argument in the field of the same position. The literal 0 passed to ViewDataBinding means no
     * observable fields are tracked, which is why a subclass has no field changes to react to.
     */
    public AbstractArchProgressBinding(DataBindingComponent bindingComponent, View view, ArchProgressBar archProgressBar, AppCompatButton button, CollapsingToolbarLayout collapsingToolbarLayout, CoordinatorLayout coordinatorLayout, Group group, ImageView imageView, AppBarLayout appBarLayout, ConstraintLayout constraintLayout, TextView firstTextView, TextView secondTextView, TextView thirdTextView, ErrorView errorView, LoadingView loadingView, LoginLoadingView loginLoadingView, RecyclerView recyclerView, ToolbarView toolbarView) {
        super(bindingComponent, view, 0);
        this.archProgressBar = archProgressBar;
        // The names differ between parameter and field here and for helpIcon: the button argument
        // becomes buttonBreakDown and imageView becomes helpIcon.
        this.buttonBreakDown = button;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.group = group;
        this.helpIcon = imageView;
        this.layoutAppbar = appBarLayout;
        this.constraintLayout = constraintLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.errorView = errorView;
        this.loadingView = loadingView;
        this.loginLoadingView = loginLoadingView;
        this.recyclerView = recyclerView;
        this.toolbarView = toolbarView;
    }

    public static AbstractArchProgressBinding bind(View view) {
        // ViewDataBinding's bind is given the default binding component and the fragment_pup_top
        // layout id; it returns the binding already attached to the view, or builds one for that
        // layout. If the result is not of this type, the cast throws ClassCastException.
        return (AbstractArchProgressBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_pup_top);
    }
}
