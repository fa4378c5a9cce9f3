/*
 * Binding for the available-amount help dialog layout, holding an image button and a text label.
 * inflate builds that layout through DataBindingUtil, which creates the binding generated for it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class SimpleButtonBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageButton button;
    public final TextView label;

    static {
        DEFAULT_VALUE = 0;
    }

    public SimpleButtonBinding(DataBindingComponent component, View view, ImageButton button, TextView textView) {
        super(component, view, 0);
        this.button = button;
        this.label = textView;
    }

    /**
     * When attachToRoot is true, the inflated view is added to root. The returned type holds only
     * if that layout's binding is this class.
     */
    public static SimpleButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_available_amount_help, root, attachToRoot);
    }
}
