/*
 * Base binding for a layout with a LinearLayout container and a RecyclerView, both exposed as
 * public fields. A static inflate creates the layout and its binding in one step.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class RecyclerContainerBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public final LinearLayout container;
    public final RecyclerView recyclerView;

    public RecyclerContainerBinding(DataBindingComponent bindingComponent, View root,
                                    LinearLayout container, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.recyclerView = recyclerView;
    }

    public static RecyclerContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to DataBindingUtil with the layout id. When attachToRoot is true, the new view
        // is added to root, as with LayoutInflater.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_bottom_card_select, root, attachToRoot);
    }
}
