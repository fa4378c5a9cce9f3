/*
 * Abstract binding holding one TextView, set once by a subclass constructor; unlike
 * TextOnlyBinding it has no static bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class TextOnlyContainerBinding extends androidx.databinding.ViewDataBinding {

    public final TextView textView;

    public TextOnlyContainerBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
            TextView textView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }
}
