package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.k_2;

/**
 * Base class holding one label TextView.
 */
public abstract class TextLabelBinding extends k_2 {

    /**
     * Constant that is always 0.
     */
    public static final int NONE;

    public final TextView labelText;

    static {
        NONE = 0;
    }

    public TextLabelBinding(d_2 bindingComponent, View root, TextView labelText) {
        super(bindingComponent, root, 0);

        this.labelText = labelText;
    }
}
