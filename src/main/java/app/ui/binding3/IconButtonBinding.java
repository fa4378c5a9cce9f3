/*
 * Abstract binding exposing a MaterialButton and an ImageView, both passed in by the subclass
 * constructor.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class IconButtonBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final MaterialButton button;
    public final ImageView iconView;

    public IconButtonBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton button, ImageView iconView) {
        // Zero local fields: nothing on this binding is observed.
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.iconView = iconView;
    }

    public static IconButtonBinding bind(View view) {
        // Binds an inflated view through DataBindingUtil's default component and casts the result
        // to this type.
        return (IconButtonBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_point_top_charge);
    }
}
