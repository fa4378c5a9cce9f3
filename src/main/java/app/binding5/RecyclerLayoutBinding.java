/*
 * Abstract base for bindings of the fragment_add_card_finish layout, holding its action button,
 * list and root as public final fields, and offering bind to get a binding for an already inflated
 * view.
 */
package app.binding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final AppCompatButton actionButton;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;

    public RecyclerLayoutBinding(DataBindingComponent dataBindingComponent,
                                 View root,
                                 AppCompatButton actionButton,
                                 RecyclerView recyclerView,
                                 ConstraintLayout rootLayout) {
        super(dataBindingComponent, root, NO_ID);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }

    public static RecyclerLayoutBinding bind(View view) {
        // Uses the library's default component; the cast throws ClassCastException if the binding
        // the library finds or creates for this layout is of another type.
        return (RecyclerLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_add_card_finish);
    }
}
