/*
 * Abstract binding that holds a MaterialButton and a RecyclerView as public final fields. A
 * subclass sets both once, through the constructor, after it has located the views.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class ButtonRecyclerBaseBinding extends ViewDataBinding {

    public final MaterialButton actionButton;

    public final RecyclerView recyclerView;

    public ButtonRecyclerBaseBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton actionButton, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
    }

    public static final int defaultFlags = 0;

    /**
     * Attaches an inflated view through the default binding component and the
     * item_point_top_master layout id. The cast to this base type throws if that layout resolves
     * to an unrelated binding class.
     */
    public static ButtonRecyclerBaseBinding bind(View view) {
        return (ButtonRecyclerBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_point_top_master);
    }
}
