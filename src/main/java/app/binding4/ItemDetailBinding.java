/*
 * Typed access to three label text views and two value text views of a list item layout. inflate
 * builds a new view tree, while bind attaches to one already inflated; both get the concrete class
 * through DataBindingUtil.
 */
package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class ItemDetailBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final TextView labelOne;
    public final TextView labelThree;
    public final TextView labelTwo;
    public final TextView valueOne;
    public final TextView valueTwo;

    public ItemDetailBinding(DataBindingComponent bindingComponent, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        // Arguments are taken in order: the first three become labelOne to labelThree, and the
        // last two become valueOne and valueTwo.
        super(bindingComponent, view, 0);
        this.labelOne = textView;
        this.labelTwo = textView2;
        this.labelThree = textView3;
        this.valueOne = textView4;
        this.valueTwo = textView5;
    }

    public static ItemDetailBinding bind(View view) {
        // Uses the app's default component and casts the result to this type.
        return (ItemDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_list_item);
    }

    public static ItemDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_list_item, root, attachToRoot);
    }
}
