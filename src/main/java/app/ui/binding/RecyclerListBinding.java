package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract base that holds a LinearLayout container and the RecyclerView inside the layout.
 */
public abstract class RecyclerListBinding extends androidx.databinding.k_2 {

    public final LinearLayout container;
    public final RecyclerView recyclerView;

    public RecyclerListBinding(androidx.databinding.d_2 _bindingComponent, View _root,
            LinearLayout container, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.recyclerView = recyclerView;
    }
}
