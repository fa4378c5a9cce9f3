package app.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.k_2;

/**
 * Base class for a row with left and right button containers, a centre container, a spacer and a
 * title. The constructor only stores the views it is given.
 */
public abstract class ButtonRowBinding extends k_2 {

    /**
     * Constant that is always 0.
     */
    public static final int NONE;

    public final ImageButton buttonLeft;

    public final FrameLayout containerLeft;

    public final FrameLayout containerCenter;

    public final ImageButton buttonRight;

    public final FrameLayout containerRight;

    public final Space spacer;

    public final TextView titleText;

    static {
        NONE = 0;
    }

    /**
     * Parameters are stored as given. The caller decides which slot feeds each field and
     * guarantees the types match.
     */
    public ButtonRowBinding(d_2 bindingComponent, View root, ImageButton buttonLeft, FrameLayout containerLeft, FrameLayout containerCenter, ImageButton buttonRight, FrameLayout containerRight, Space spacer, TextView titleText) {
        super(bindingComponent, root, 0);

        this.buttonLeft = buttonLeft;
        this.containerLeft = containerLeft;
        this.containerCenter = containerCenter;
        this.buttonRight = buttonRight;
        this.containerRight = containerRight;
        this.spacer = spacer;
        this.titleText = titleText;
    }
}
