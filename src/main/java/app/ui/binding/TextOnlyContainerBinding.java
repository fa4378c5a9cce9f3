package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Abstract base holding one TextView that is supplied by the subclass.
 */
public abstract class TextOnlyContainerBinding extends androidx.databinding.k_2 {

    public final TextView textView;

    public TextOnlyContainerBinding(androidx.databinding.d_2 _bindingComponent, View _root,
            TextView textView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }
}
