/*
 * Stores two buttons, three labels and a row container of one layout as public final fields set by
 * the constructor. A static bind looks up the binding for an inflated view of that layout through
 * DataBindingUtil's default component.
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

public abstract class ThreeTextCardBindingBase extends ViewDataBinding {
	public static final int NO_FLAGS;
	public final AppCompatButton firstButton;
	public final AppCompatButton secondButton;
	public final TextView firstLabel;
	public final TextView secondLabel;
	public final TextView thirdLabel;
	public final LinearLayout rowContainer;

	static {
		NO_FLAGS = 0;
	}

	public ThreeTextCardBindingBase(final DataBindingComponent bindingComponent, final View root,
			final AppCompatButton firstButton, final AppCompatButton secondButton,
			final TextView firstLabel, final TextView secondLabel,
			final TextView thirdLabel, final LinearLayout rowContainer) {
		// Zero local fields are requested, so nothing observable is tracked.
		super(bindingComponent, root, NO_FLAGS);
		this.firstButton = firstButton;
		this.secondButton = secondButton;
		this.firstLabel = firstLabel;
		this.secondLabel = secondLabel;
		this.thirdLabel = thirdLabel;
		this.rowContainer = rowContainer;
	}

	public static ThreeTextCardBindingBase bind(View view) {
		// The result is cast to this base type, so any binding class that extends it for that
		// layout passes the cast.
		return (ThreeTextCardBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_dialog_fragment_raku_pay_register_excess_limit);
	}
}
