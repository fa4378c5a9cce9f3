/*
 * Base binding for a header layout with a back button, an action button, a constraint group and
 * four texts, each kept in a public final field. A subclass maps the view tree and passes the
 * views in; this class tracks no observable fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class HomeHeaderBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public final ImageButton backButton;
    public final AppCompatButton actionButton;
    /**
     * A ConstraintLayout Group applies its visibility to the views it references, so toggling it
     * hides or shows them together.
     */
    public final Group contentGroup;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView dateText;

    public HomeHeaderBinding(DataBindingComponent component, View root,
                             ImageButton backButton, AppCompatButton actionButton, Group contentGroup,
                             TextView titleText, TextView subtitleText,
                             TextView valueText, TextView dateText) {
        super(component, root, 0);
        this.backButton = backButton;
        this.actionButton = actionButton;
        this.contentGroup = contentGroup;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.dateText = dateText;
    }
}
