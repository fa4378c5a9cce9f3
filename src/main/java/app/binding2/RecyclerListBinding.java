/*
 * Abstract binding for a layout with a button, a RecyclerView, a loading view and a root
 * constraint layout. A static bind method attaches an existing view through the default
 * data-binding component and a fixed layout resource, casting the result to this type.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.branovo.cr.views.common.LoadingView;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class RecyclerListBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final RecyclerView listView;
    public final ConstraintLayout rootLayout;
    public final LoadingView loadingView;

    public RecyclerListBinding(DataBindingComponent bindingComponent, View view, AppCompatButton appCompatButton, RecyclerView recyclerView, ConstraintLayout constraintLayout, LoadingView loadingView) {
        // The 0 registers no observable fields.
        super(bindingComponent, view, 0);
        this.actionButton = appCompatButton;
        this.listView = recyclerView;
        this.rootLayout = constraintLayout;
        this.loadingView = loadingView;
    }

    /**
     * Binds an already inflated view with the default component and the fragment_login_complete
     * layout id; the cast throws ClassCastException if the library returns a binding of another
     * class for that view.
     */
    public static RecyclerListBinding bind(View view) {
        return (RecyclerListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_login_complete);
    }
}
