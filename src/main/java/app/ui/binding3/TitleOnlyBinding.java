/*
 * Abstract binding that exposes one TextView, supplied by the subclass constructor.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class TitleOnlyBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final TextView titleView;

    public TitleOnlyBinding(DataBindingComponent _bindingComponent, View _root, TextView titleView) {
        // Zero local fields: nothing here is observed.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
    }

    public static TitleOnlyBinding bind(View view) {
        // Binds an inflated view through the default component and casts the result.
        return (TitleOnlyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_mission_header);
    }
}
