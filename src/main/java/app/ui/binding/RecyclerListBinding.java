/*
 * Abstract binding holding a LinearLayout and a RecyclerView. Its static bind asks the
 * data-binding mapper for one layout's binding and casts it to this type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class RecyclerListBinding extends androidx.databinding.ViewDataBinding {

    public final LinearLayout container;
    public final RecyclerView recyclerView;

    public RecyclerListBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
            LinearLayout container, RecyclerView recyclerView) {
        // 0 local fields means nothing here is observed.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.recyclerView = recyclerView;
    }

    public static RecyclerListBinding bind(View view) {
        return (RecyclerListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_menu_dialog_fragment_raku_pay_select_amount);
    }
}
