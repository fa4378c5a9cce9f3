/*
 * Holds final references to two buttons and a text view for the layout_pup_faq layout. A subclass
 * passes them to the constructor once, and the static bind returns the binding for an inflated
 * view of that layout.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class AbstractTwoButtonTextBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    public final AppCompatButton firstButton;

    public final AppCompatButton secondButton;

    public final TextView textView;

    public AbstractTwoButtonTextBinding(DataBindingComponent bindingComponent, View view, AppCompatButton firstButton, AppCompatButton secondButton, TextView textView) {
        // The count of 0 passed to the superclass means this binding tracks no observable fields.
        super(bindingComponent, view, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.textView = textView;
    }

    public static AbstractTwoButtonTextBinding bind(View view) {
        // Returns the view's existing binding, or builds one for layout_pup_faq; the cast fails if
        // that binding is another type.
        return (AbstractTwoButtonTextBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_pup_faq);
    }
}
