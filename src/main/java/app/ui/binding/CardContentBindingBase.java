/*
 * Keeps the four views that CardContentBinding takes from its layout as public final fields, set
 * once in the constructor. A static bind resolves the binding for an already inflated view of that
 * layout through DataBindingUtil's default component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class CardContentBindingBase extends ViewDataBinding {
	public static final int NO_FLAGS;
	public final AppCompatButton actionButton;
	public final TextView titleText;
	public final TextView bodyText;
	public final LinearLayout footerRow;

	static {
		NO_FLAGS = 0;
	}

	public CardContentBindingBase(final DataBindingComponent bindingComponent, final View root,
			final AppCompatButton actionButton, final TextView titleText,
			final TextView bodyText, final LinearLayout footerRow) {
		// NO_FLAGS goes in as the local field count, so the binding watches no observable fields.
		super(bindingComponent, root, NO_FLAGS);
		this.actionButton = actionButton;
		this.titleText = titleText;
		this.bodyText = bodyText;
		this.footerRow = footerRow;
	}

	public static CardContentBindingBase bind(View view) {
		return (CardContentBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_dialog_fragment_raku_pay_change_amount_complete);
	}
}
