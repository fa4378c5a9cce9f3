/*
 * Abstract binding that holds one TextView as titleText for a subclass that maps it from an
 * inflated layout and tracks no observable fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTextBindingBase extends ViewDataBinding {

    public final TextView titleText;

    public ItemTextBindingBase(DataBindingComponent bindingComponent, View rootView, TextView titleText) {
        super(bindingComponent, rootView, 0);
        this.titleText = titleText;
    }

    public static final int DEFAULT_ID = 0;
}
