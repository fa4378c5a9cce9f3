/*
 * Abstract binding that holds a LinearLayout container and a RecyclerView as public final fields,
 * set once by a subclass. The static bind helper attaches an already inflated view to its binding.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class LinearListBaseBinding extends ViewDataBinding {

    public final LinearLayout listContainer;

    public final RecyclerView recyclerView;

    public LinearListBaseBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout listContainer, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
    }

    public static final int defaultFlags = 0;

    public static LinearListBaseBinding bind(View view) {
        // Resolves through the default component with the
        // bottom_sheet_dialog_fragment_break_down_modal layout id. The cast fails if that layout
        // belongs to another binding type.
        return (LinearListBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_dialog_fragment_break_down_modal);
    }
}
