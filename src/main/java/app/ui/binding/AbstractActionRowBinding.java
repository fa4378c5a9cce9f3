package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Base for layouts with one button, one info text and one content container.
 */
public abstract class AbstractActionRowBinding extends androidx.databinding.k_2 {

    public final AppCompatButton actionButton;
    public final TextView infoText;
    public final LinearLayout contentLayout;

    public AbstractActionRowBinding(androidx.databinding.d_2 bindingComponent, View root, AppCompatButton actionButton, TextView infoText, LinearLayout contentLayout) {
        // A value of 0 here means no observed fields are tracked for this binding.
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
