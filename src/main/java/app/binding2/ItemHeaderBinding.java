/*
 * Abstract data binding for a header item with an image and two text views, each exposed as a
 * final field. The static bind method attaches an already inflated view using the default
 * DataBindingComponent and the item_tutorial_view layout id, then casts the result to this type.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class ItemHeaderBinding extends ViewDataBinding {
    public static final int bindingFlag;

    static {
        bindingFlag = 0;
    }

    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    public ItemHeaderBinding(DataBindingComponent obj, View view,AppCompatImageView appCompatImageView,TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.imageView = appCompatImageView;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    /**
     * The cast throws ClassCastException if the binding produced for that layout is not an
     * ItemHeaderBinding.
     */
    public static ItemHeaderBinding bind(View view) {
        return (ItemHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_tutorial_view);
    }
}
