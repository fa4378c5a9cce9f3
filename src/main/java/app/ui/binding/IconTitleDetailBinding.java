/*
 * Abstract holder for an icon and three text views, set by a subclass such as ItemCardBinding;
 * bind returns the binding of a view already inflated from one fixed layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class IconTitleDetailBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;

    public IconTitleDetailBinding(final DataBindingComponent bindingComponent, final View view, final ImageView iconView, final TextView titleView, final TextView subtitleView, final TextView detailView) {
        // No observable local fields; each view is stored exactly as the subclass passes it.
        super(bindingComponent, view, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }

    public static IconTitleDetailBinding bind(View view) {
        // Uses the default DataBindingComponent. The cast throws ClassCastException if the binding
        // for the view is not of this type.
        return (IconTitleDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_loan_select_select_change_statement);
    }
}
