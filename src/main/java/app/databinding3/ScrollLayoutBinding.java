/*
 * Abstract holder for a button, a NestedScrollView and two RecyclerViews, with bind returning the
 * binding for an item_detail_list view.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class ScrollLayoutBinding extends ViewDataBinding {
    public final AppCompatButton button;

    public final RecyclerView bottomRecyclerView;
    public final RecyclerView topRecyclerView;
    public final NestedScrollView scrollView;
    public static final int sViewIds;

    static {
        sViewIds = 0;
    }

    /**
     * The first RecyclerView argument becomes topRecyclerView and the second bottomRecyclerView.
     * Both have the same type, so the compiler does not check their order.
     */
    public ScrollLayoutBinding(DataBindingComponent bindingComponent, View view, AppCompatButton appCompatButton, NestedScrollView nestedScrollView, RecyclerView recyclerView, RecyclerView recyclerView2) {
        super(bindingComponent, view, 0);
        this.button = appCompatButton;
        this.scrollView = nestedScrollView;
        this.topRecyclerView = recyclerView;
        this.bottomRecyclerView = recyclerView2;
    }

    public static ScrollLayoutBinding bind(View view) {
        // Uses the default DataBindingComponent and casts the result to this base type.
        return (ScrollLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_detail_list);
    }
}
