/*
 * Abstract binding with a single TextView. Its static bind gets the mapper's binding for one item
 * layout and casts it to this type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class TextOnlyBinding extends androidx.databinding.ViewDataBinding {

    public final TextView textView;

    public TextOnlyBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, TextView textView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }

    public static TextOnlyBinding bind(View view) {
        return (TextOnlyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_revo_simulate_fee);
    }
}
