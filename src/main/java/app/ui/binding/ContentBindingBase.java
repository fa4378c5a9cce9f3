/*
 * Base data binding that holds typed references to two buttons, a group, three text views and a
 * container. A subclass passes these in after looking them up in the inflated layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;

public abstract class ContentBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final Group group;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView amountText;
    public final LinearLayout container;

    public ContentBindingBase(
            final androidx.databinding.DataBindingComponent component,
            final View view,
            final AppCompatButton firstButton,
            final AppCompatButton secondButton,
            final Group group,
            final TextView titleText,
            final TextView subtitleText,
            final TextView amountText,
            final LinearLayout container) {
        // DEFAULT_FLAG is passed as the count of observed local fields, so the binding watches no
        // observable objects.
        super(component, view, DEFAULT_FLAG);

        // The view fields are final and set only here, so subclasses and callers read them instead
        // of searching the view tree again.
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.group = group;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.container = container;
    }
}
