/*
 * Holds the icon and the three text views of an item summary layout as final, non-null fields, and
 * offers a static bind for a view that is already inflated.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class ItemSummaryBindingBase extends ViewDataBinding {

    /**
     * Passed as the local field count, so ViewDataBinding tracks no observable fields.
     */
    public static final int NO_ID = 0x0;

    @SuppressWarnings("WeakerAccess") @NonNull public final ImageView iconImage;

    @SuppressWarnings("WeakerAccess") @NonNull public final TextView titleText;
    @SuppressWarnings("WeakerAccess") @NonNull public final TextView subtitleText;
    @SuppressWarnings("WeakerAccess") @NonNull public final TextView valueText;

    @SuppressWarnings("WeakerAccess")
    public ItemSummaryBindingBase(
        final DataBindingComponent bindingComponent,
        final View root,
        final ImageView iconImage,
        final TextView titleText,
        final TextView subtitleText,
        final TextView valueText
    ) {
        // ViewDataBinding is set up with root before any field is assigned.
        super(bindingComponent, root, NO_ID);
        // components
        this.iconImage = iconImage;

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    /**
     * Uses the same layout id as ItemSummaryBinding.bind but returns the base type, so callers
     * need not name the concrete class.
     */
    public static ItemSummaryBindingBase bind(View view) {
        return (ItemSummaryBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_revo_select_select_change_statement);
    }
}
