/*
 * Abstract binding exposing a subtitle, a title and a RecyclerView, handed in by the subclass
 * constructor.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class ItemTitleBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final TextView subtitle;
    public final RecyclerView tagList;
    public final TextView title;

    /**
     * Subtitle comes before title in the arguments, so swapping them compiles but crosses the two
     * text views.
     */
    public ItemTitleBinding(DataBindingComponent _bindingComponent, View _root, TextView subtitle, TextView title, RecyclerView tagList) {
        super(_bindingComponent, _root, 0);
        this.subtitle = subtitle;
        this.title = title;
        this.tagList = tagList;
    }

    public static ItemTitleBinding bind(View view) {
        // Binds an inflated view with the default component and casts the result.
        return (ItemTitleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_financial_sub_mission);
    }
}
