package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.d_2;
import androidx.databinding.k_2;

/**
 * Holds the two views of the button layout.
 */
public abstract class ButtonLayoutBinding extends k_2 {

    public static final int DEFAULT_VALUE;

    public final AppCompatButton confirmButton;
    public final ConstraintLayout rootLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Passes 0 to super: no observed fields.
     */
    public ButtonLayoutBinding(d_2 _bindingComponent, View _root, AppCompatButton confirmButton, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.confirmButton = confirmButton;
        this.rootLayout = rootLayout;
    }
}
