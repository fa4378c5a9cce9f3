/*
 * Abstract data binding for a layout holding a LinearLayout and a RecyclerView, with a static bind
 * that attaches to an already inflated view.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.branovo.cr.R;

public abstract class BaseLinearRecyclerBinding extends ViewDataBinding {
    public final LinearLayout layout;
    public final RecyclerView recyclerView;

    public BaseLinearRecyclerBinding(DataBindingComponent bindingComponent, View view, LinearLayout linearLayout, RecyclerView recyclerView) {
        // Zero local observable fields, so no change listeners are registered for this layout.
        super(bindingComponent, view, 0);
        this.layout = linearLayout;
        this.recyclerView = recyclerView;
    }

    /** The information list's card select sheet (bottom_menu_dialog_fragment_information_select_card). */
    public static BaseLinearRecyclerBinding bind(View view) {
        // Uses the default binding component, and the returned binding is cast to this type.
        return (BaseLinearRecyclerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_menu_dialog_fragment_information_select_card);
    }
}
