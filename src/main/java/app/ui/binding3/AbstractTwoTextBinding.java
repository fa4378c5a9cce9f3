/*
 * Holds final references to two text views for the item_achieved_base_point_item layout. A
 * subclass passes them to the constructor once, and the static bind returns the binding for an
 * inflated view of that layout.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class AbstractTwoTextBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    public final TextView firstTextView;

    public final TextView secondTextView;

    public AbstractTwoTextBinding(DataBindingComponent bindingComponent, View view, TextView firstTextView, TextView secondTextView) {
        super(bindingComponent, view, 0);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    public static AbstractTwoTextBinding bind(View view) {
        // Reuses the view's existing binding, or builds one for item_achieved_base_point_item,
        // then casts it to this type.
        return (AbstractTwoTextBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_achieved_base_point_item);
    }
}
