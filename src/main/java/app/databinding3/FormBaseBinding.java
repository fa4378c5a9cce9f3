package app.databinding3;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

/**
 * Base of the FormBinding binding: the views that it hands over, in the order of its super call.
 */
public abstract class FormBaseBinding extends ViewDataBinding {
    public final AppCompatButton appCompatButton;
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;

    public FormBaseBinding(DataBindingComponent bindingComponent, View root, AppCompatButton appCompatButton, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(bindingComponent, root, 0);
        this.appCompatButton = appCompatButton;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }

    public static FormBaseBinding bind(View view) {
        return (FormBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_statements);
    }
}
