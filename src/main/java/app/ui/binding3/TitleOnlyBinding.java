package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding exposing one TextView from the subclass. The 0 means no observable fields are
 * tracked.
 */
public abstract class TitleOnlyBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final TextView titleView;

    /**
     * The view must be the one registered at index 1 in TitleOnlyBindingImpl.
     */
    public TitleOnlyBinding(DataBindingComponent _bindingComponent, View _root, TextView titleView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
    }
}
