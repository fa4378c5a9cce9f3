/*
 * Abstract binding that exposes one MaterialButton as a public final field. A subclass finds the
 * button in the inflated tree and passes it to the constructor, and the static bind helper
 * attaches an already inflated view to its binding.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class ButtonBaseBinding extends ViewDataBinding {

    public final MaterialButton actionButton;

    public ButtonBaseBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton actionButton) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
    }

    public static final int defaultFlags = 0;

    public static ButtonBaseBinding bind(View view) {
        return (ButtonBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_point_top_life_choice);
    }
}
