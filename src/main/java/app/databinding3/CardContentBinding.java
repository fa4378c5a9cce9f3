/*
 * Keeps the card, icon and three text views of a card layout in final fields, set once by a
 * subclass constructor. bind attaches a binding to an already inflated view using the default
 * component and the layout id given in the call, then casts the result to this type.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class CardContentBinding extends androidx.databinding.ViewDataBinding {

	public static final int NO_ID = 0;

	public final CardView cardView;

	public final ImageView iconView;

	public final TextView titleView;

	public final TextView amountView;

	public final TextView dateView;

	public CardContentBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final CardView cardView, final ImageView iconView,
							  final TextView titleView, final TextView amountView, final TextView dateView) {
		// A zero field count, so nothing observable is registered.
		super(bindingComponent, root, NO_ID);
		this.cardView = cardView;
		this.iconView = iconView;
		this.titleView = titleView;
		this.amountView = amountView;
		this.dateView = dateView;
	}

	public static CardContentBinding bind(View view) {
		return (CardContentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_campaign_view);
	}
}
