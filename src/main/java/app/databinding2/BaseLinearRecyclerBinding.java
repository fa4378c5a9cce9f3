package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a LinearLayout root holding a RecyclerView; passes 0 observable fields to the base.
 */
public abstract class BaseLinearRecyclerBinding extends ViewDataBinding {
    public final LinearLayout layout;
    public final RecyclerView recyclerView;

    public BaseLinearRecyclerBinding(DataBindingComponent bindingComponent, View view, LinearLayout linearLayout, RecyclerView recyclerView) {
        super(bindingComponent, view, 0);
        this.layout = linearLayout;
        this.recyclerView = recyclerView;
    }
}
