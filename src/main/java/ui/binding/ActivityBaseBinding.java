/*
 * Base for a data binding that declares no view fields; subclasses choose the observed field count
 * they pass to ViewDataBinding.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class ActivityBaseBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Casts what ViewDataBinding.bind returns for this layout with the default component; a
     * binding of another class throws ClassCastException.
     */
    public static ActivityBaseBinding bind(View view) {
        return (ActivityBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_select_brand_add);
    }
}
