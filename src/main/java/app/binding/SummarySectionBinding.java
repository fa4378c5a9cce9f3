/*
 * Binding for the value-items layout, which the screen includes twice. It holds a Group and three
 * labels, passed in as name, value and detail.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SummarySectionBinding extends ViewDataBinding {
    public final Group group;
    public final TextView nameLabel;
    public final TextView valueLabel;
    public final TextView detailLabel;

    public SummarySectionBinding(DataBindingComponent component, View view, Group group, TextView textView, TextView textView2, TextView textView3) {
        // Zero local observable-field slots, because nothing is observed.
        super(component, view, 0);
        this.group = group;
        this.nameLabel = textView;
        this.valueLabel = textView2;
        this.detailLabel = textView3;
    }
}
