package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.k_2;

/**
 * Base class holding one TextView. Subclasses choose which slot supplies it.
 */
public abstract class TitleTextBinding extends k_2 {

    /**
     * Constant that is always 0.
     */
    public static final int NONE;

    public final TextView titleText;

    static {
        NONE = 0;
    }

    public TitleTextBinding(d_2 bindingComponent, View root, TextView titleText) {
        super(bindingComponent, root, 0);

        this.titleText = titleText;
    }
}
