/*
 * Abstract holder for three text views, given in order by a subclass such as StatsItemBinding;
 * bind returns the binding of a view already inflated from a fixed item layout, using the default
 * component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class TripleTextBinding extends ViewDataBinding {
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;

    public TripleTextBinding(final DataBindingComponent bindingComponent, final View view, final TextView firstTextView, final TextView secondTextView, final TextView thirdTextView) {
        // The 0 registers no observable local fields.
        super(bindingComponent, view, 0);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    public static TripleTextBinding bind(View view) {
        // The cast throws ClassCastException if the binding for the view is not a
        // TripleTextBinding.
        return (TripleTextBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_revo_all_select_change_statement);
    }
}
