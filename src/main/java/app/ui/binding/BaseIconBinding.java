package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.k_2;

/**
 * Holds a close button and a message text, assigned from a subclass's bindings array.
 */
public abstract class BaseIconBinding extends k_2 {
    public static final int DEFAULT_STATE;
    public final ImageButton closeButton;
    public final TextView messageText;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * closeButton must come before messageText, matching the parameter order.
     */
    public BaseIconBinding(final d_2 bindingComponent, final View root, final ImageButton closeButton, final TextView messageText) {
        super(bindingComponent, root, DEFAULT_STATE);
        this.closeButton = closeButton;
        this.messageText = messageText;
    }
}
