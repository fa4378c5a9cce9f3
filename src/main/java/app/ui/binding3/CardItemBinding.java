/*
 * Abstract binding with no view fields: the subclass supplies the component and the local field
 * count, and bind() attaches to an inflated view and casts the result.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class CardItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static CardItemBinding bind(View view) {
        return (CardItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_first_time_benefit_point);
    }
}
