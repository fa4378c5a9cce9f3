package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.k_2;

/**
 * Base for a row binding that exposes one title TextView.
 */
public abstract class ItemTextBindingBase extends k_2 {

    public final TextView titleText;

    public ItemTextBindingBase(d_2 bindingComponent, View rootView, TextView titleText) {
        // The 0 matches the absence of any included child binding.
        super(bindingComponent, rootView, 0);
        this.titleText = titleText;
    }

    public static final int DEFAULT_ID = 0;
}
