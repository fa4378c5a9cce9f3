/*
 * Keeps one TextView passed by a subclass and has no observable fields. bind attaches to a view
 * already inflated from R.layout.item_description and casts the result to this class, which throws
 * if that layout's binding is of another type.
 */
package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class TitleTextBinding extends ViewDataBinding {

    public static final int NONE;

    public final TextView titleText;

    static {
        NONE = 0;
    }

    public TitleTextBinding(DataBindingComponent bindingComponent, View root, TextView titleText) {
        super(bindingComponent, root, 0);

        this.titleText = titleText;
    }

    public static TitleTextBinding bind(View view) {
        return (TitleTextBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_description);
    }
}
