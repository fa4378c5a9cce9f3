/*
 * Abstract binding for a layout with a LinearLayout and a RecyclerView. It adds a static bind
 * through the data-binding mapper and an accessor that returns the container under another name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class RecyclerListBaseBinding extends androidx.databinding.ViewDataBinding {

    public final LinearLayout container;
    public final RecyclerView recyclerView;

    public RecyclerListBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
            LinearLayout container, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.recyclerView = recyclerView;
    }

    /** The sheet's container under the payment-method sheet's name for it. */
    public LinearLayout getContentLayout() {
        // Returns the same object as the container field; nothing is looked up or copied.
        return container;
    }

    public static RecyclerListBaseBinding bind(View view) {
        return (RecyclerListBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_menu_dialog_fragment_split_select_times);
    }
}
