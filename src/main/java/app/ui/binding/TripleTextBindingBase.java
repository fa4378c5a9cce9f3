/*
 * Abstract binding holding three TextViews, set once by a subclass that maps them from an inflated
 * row and tracks no observable fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBindingBase extends ViewDataBinding {

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;

    /**
     * Takes the views in title, subtitle, detail order. ItemLoanAllSelectChangeStatementBinding
     * passes slots 2, 1 and 4.
     */
    public TripleTextBindingBase(DataBindingComponent bindingComponent, View rootView, TextView titleText, TextView subtitleText,
            TextView detailText) {
        super(bindingComponent, rootView, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    public static final int DEFAULT_ID = 0;
}
