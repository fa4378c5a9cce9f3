package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding with two AppCompat buttons and a text view, all supplied by the subclass.
 */
public abstract class AbstractTwoButtonTextBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    public final AppCompatButton firstButton;

    public final AppCompatButton secondButton;

    public final TextView textView;

    /**
     * Parameters are stored in the same order as the fields.
     */
    public AbstractTwoButtonTextBinding(DataBindingComponent bindingComponent, View view, AppCompatButton firstButton, AppCompatButton secondButton, TextView textView) {
        super(bindingComponent, view, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.textView = textView;
    }
}
