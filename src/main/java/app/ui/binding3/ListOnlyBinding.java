/*
 * Abstract binding that exposes one RecyclerView, passed in by the subclass constructor.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class ListOnlyBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final RecyclerView itemList;

    public ListOnlyBinding(DataBindingComponent _bindingComponent, View _root, RecyclerView itemList) {
        // Zero local fields, so the binding observes nothing.
        super(_bindingComponent, _root, 0);
        this.itemList = itemList;
    }

    public static ListOnlyBinding bind(View view) {
        // Binds an inflated view with the default component and casts the result.
        return (ListOnlyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_non_financial_mission);
    }
}
