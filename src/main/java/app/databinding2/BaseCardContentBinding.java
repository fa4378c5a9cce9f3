/*
 * Abstract data binding for a card layout that exposes its button, flexbox, four text views and
 * divider as typed fields, filled by a generated subclass from the inflated view tree.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

public abstract class BaseCardContentBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final FlexboxLayout flexboxLayout;
    public final TextView titleView;
    public final TextView descriptionView;
    public final TextView priceView;
    public final TextView actionView;
    public final View divider;

    /**
     * Each view argument is stored as given; the subclass decides which mapped view goes to which
     * field.
     */
    public BaseCardContentBinding(DataBindingComponent bindingComponent, View view, MaterialButton button, FlexboxLayout flexboxLayout, TextView titleView, TextView descriptionView, TextView priceView, TextView actionView, View divider) {
        // Zero local observable fields: nothing in this layout is watched for changes.
        super(bindingComponent, view, 0);
        this.button = button;
        this.flexboxLayout = flexboxLayout;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.priceView = priceView;
        this.actionView = actionView;
        this.divider = divider;
    }
}
