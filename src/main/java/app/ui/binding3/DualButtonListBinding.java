/*
 * Abstract binding exposing two MaterialButtons and a RecyclerView, all handed in by the subclass
 * constructor.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class DualButtonListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final RecyclerView itemList;
    public final MaterialButton subtitleView;
    public final MaterialButton titleView;

    /**
     * Arguments go subtitleView, titleView, itemList, an order unlike the field declarations, so
     * callers must match parameters, not fields.
     */
    public DualButtonListBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton subtitleView, MaterialButton titleView, RecyclerView itemList) {
        super(_bindingComponent, _root, 0);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.itemList = itemList;
    }

    public static DualButtonListBinding bind(View view) {
        // Binds an inflated view with the default component and casts the result.
        return (DualButtonListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_point_top_gift);
    }
}
