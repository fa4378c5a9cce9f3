package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.k_2;

/**
 * Base for a list row binding that exposes a single title TextView.
 */
public abstract class PaymentMethodItemBinding extends k_2 {

    public final TextView titleText;

    public PaymentMethodItemBinding(d_2 bindingComponent, View rootView, TextView titleText) {
        super(bindingComponent, rootView, 0);
        this.titleText = titleText;
    }

    public static final int DEFAULT_ID = 0;
}
