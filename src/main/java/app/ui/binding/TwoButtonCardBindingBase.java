/*
 * Keeps the positive and negative buttons, the message text and the button row of one layout as
 * public final fields set in the constructor. Its static bind resolves the binding for an already
 * inflated view of that layout through the default component and returns it as this base type.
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

public abstract class TwoButtonCardBindingBase extends ViewDataBinding {
	public static final int NO_FLAGS;
	public final AppCompatButton positiveButton;
	public final AppCompatButton negativeButton;
	public final TextView messageText;
	public final LinearLayout buttonRow;

	static {
		NO_FLAGS = 0;
	}

	public TwoButtonCardBindingBase(final DataBindingComponent bindingComponent, final View root,
			final AppCompatButton positiveButton, final AppCompatButton negativeButton,
			final TextView messageText, final LinearLayout buttonRow) {
		// NO_FLAGS, which is zero, is the local field count, so no observable fields are watched.
		super(bindingComponent, root, NO_FLAGS);
		this.positiveButton = positiveButton;
		this.negativeButton = negativeButton;
		this.messageText = messageText;
		this.buttonRow = buttonRow;
	}

	public static TwoButtonCardBindingBase bind(View view) {
		// Binding resolution goes by this layout id, so the view passed in must have been inflated
		// from that layout.
		return (TwoButtonCardBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_dialog_fragment_raku_pay_register_complete);
	}
}
