/*
 * Holds final references to a child view, an image view and two text views for the
 * item_achieved_mission_detail layout. The views are set once, in the constructor, and the static
 * bind returns the binding for an inflated view of that layout.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.branovo.cr.R;

public abstract class AbstractViewImageTextBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    public final View childView;

    public final ImageView imageView;

    public final TextView firstTextView;

    public final TextView secondTextView;

    /**
     * Unlike the other bindings here, this constructor takes the root view first and the binding
     * component last. A subclass must keep this order when it forwards its arguments.
     */
    public AbstractViewImageTextBinding(View view, View childView, ImageView imageView, TextView firstTextView, TextView secondTextView, DataBindingComponent bindingComponent) {
        super(bindingComponent, view, 0);
        this.childView = childView;
        this.imageView = imageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    public static AbstractViewImageTextBinding bind(View view) {
        // Returns the view's existing binding, or builds one for item_achieved_mission_detail; the
        // cast fails if that binding is another type.
        return (AbstractViewImageTextBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_achieved_mission_detail);
    }
}
