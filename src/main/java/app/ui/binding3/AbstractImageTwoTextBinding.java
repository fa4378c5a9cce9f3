/*
 * Holds final references to one image view and two text views for the
 * item_achieved_financial_mission_item layout. A subclass passes them to the constructor once, and
 * the static bind returns the binding for an inflated view of that layout.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class AbstractImageTwoTextBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    public final ImageView imageView;

    public final TextView firstTextView;

    public final TextView secondTextView;

    public AbstractImageTwoTextBinding(DataBindingComponent bindingComponent, View view, ImageView imageView, TextView firstTextView, TextView secondTextView) {
        super(bindingComponent, view, 0);
        this.imageView = imageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    public static AbstractImageTwoTextBinding bind(View view) {
        // Reuses the binding already attached to the view, or builds one for
        // item_achieved_financial_mission_item; the cast fails if that binding is another type.
        return (AbstractImageTwoTextBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_achieved_financial_mission_item);
    }
}
