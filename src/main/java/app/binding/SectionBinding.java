/*
 * The statement-section binding, which the screen includes three times. It holds the section's
 * root, a Group, three text labels and a divider, and declares no variables, so the parent screen
 * writes text straight into the labels.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SectionBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final Group group;
    public final TextView titleLabel;
    public final TextView subtitleLabel;
    public final TextView valueLabel;
    public final View divider;

    public SectionBinding(DataBindingComponent component, View root, ConstraintLayout rootLayout,
                          Group group, TextView titleLabel, TextView subtitleLabel,
                          TextView valueLabel, View divider) {
        // Zero local observable-field slots, because this layout observes nothing.
        super(component, root, 0);
        this.rootLayout = rootLayout;
        this.group = group;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.valueLabel = valueLabel;
        this.divider = divider;
    }
}
