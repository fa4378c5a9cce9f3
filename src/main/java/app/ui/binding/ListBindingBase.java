/*
 * Holds the root LinearLayout and the RecyclerView of a list layout as final fields, and offers a
 * static bind for a view that is already inflated.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class ListBindingBase extends ViewDataBinding {

    public static final int NO_ID = 0x0;

    /**
     * This is the root view of the layout; the subclass passes it from slot 0.
     */
    @SuppressWarnings("WeakerAccess")
    @NonNull public final LinearLayout listContainer;

    @SuppressWarnings("WeakerAccess")
    @NonNull public final RecyclerView recyclerView;

    @SuppressWarnings("WeakerAccess")
    public ListBindingBase(final DataBindingComponent bindingComponent, final View root, final LinearLayout listContainer, final RecyclerView recyclerView) {
        // Passes a local field count of 0, so no observable fields are tracked.
        super(bindingComponent, root, NO_ID);
        // components
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns whatever binding the mapper builds for this layout id, cast to the base type.
     */
    public static ListBindingBase bind(View view) {
        return (ListBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_menu_dialog_fragment_details_sort_by_amount);
    }
}
