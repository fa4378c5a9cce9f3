package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Abstract base that holds the single TextView that subclasses pass in.
 */
public abstract class TextOnlyBinding extends androidx.databinding.k_2 {

    public final TextView textView;

    public TextOnlyBinding(androidx.databinding.d_2 _bindingComponent, View _root, TextView textView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }
}
