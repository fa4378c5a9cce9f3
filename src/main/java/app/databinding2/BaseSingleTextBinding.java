/*
 * Abstract data binding for a layout with one TextView exposed as a field and zero observable
 * fields, so a subclass only has to map views.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSingleTextBinding extends ViewDataBinding {
    public final TextView textView;

    public BaseSingleTextBinding(DataBindingComponent bindingComponent, View view, TextView textView) {
        super(bindingComponent, view, 0);
        this.textView = textView;
    }
}
