package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Base for button rows with an action button, an info text and a content container.
 */
public abstract class AbstractButtonRowBinding extends androidx.databinding.k_2 {

    public final AppCompatButton actionButton;
    public final TextView infoText;
    public final LinearLayout contentLayout;

    public AbstractButtonRowBinding(androidx.databinding.d_2 bindingComponent, View root, AppCompatButton actionButton, TextView infoText, LinearLayout contentLayout) {
        // layoutVersion is 0, so no observed fields are registered.
        super(bindingComponent, root, layoutVersion);
        this.actionButton = actionButton;
        this.infoText = infoText;
        this.contentLayout = contentLayout;
    }

    static {
        layoutVersion = 0;
    }

    public static final int layoutVersion;
}
