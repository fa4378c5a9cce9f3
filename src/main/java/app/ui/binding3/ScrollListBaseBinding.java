/*
 * Abstract binding that exposes a NestedScrollView and a RecyclerView as public final fields, set
 * once by a subclass. The static bind helper attaches an already inflated view to its binding.
 */
package app.ui.binding3;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class ScrollListBaseBinding extends ViewDataBinding {

    public final NestedScrollView scrollView;

    public final RecyclerView recyclerView;

    public ScrollListBaseBinding(DataBindingComponent _bindingComponent, View _root, NestedScrollView scrollView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
    }

    public static final int defaultFlags = 0;

    /**
     * Uses the default binding component and the item_point_top_list layout id. The cast throws if
     * that layout maps to an unrelated binding class.
     */
    public static ScrollListBaseBinding bind(View view) {
        return (ScrollListBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_point_top_list);
    }
}
