/*
 * Declares the view binding that exposes a confirm button and its constraint-layout root, and
 * binds existing views through the fragment_logout layout.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class ButtonLayoutBinding extends ViewDataBinding {

    /**
     * Always 0, set once in the static block.
     */
    public static final int DEFAULT_VALUE;

    public final AppCompatButton confirmButton;
    public final ConstraintLayout rootLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public ButtonLayoutBinding(DataBindingComponent _bindingComponent, View _root, AppCompatButton confirmButton, ConstraintLayout rootLayout) {
        // The 0 tells ViewDataBinding there are no observable fields to track.
        super(_bindingComponent, _root, 0);
        this.confirmButton = confirmButton;
        this.rootLayout = rootLayout;
    }

    public static ButtonLayoutBinding bind(View view) {
        // Binds an already inflated view with the default DataBindingComponent.
        return (ButtonLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_logout);
    }
}
