/*
 * Holds two ConstraintLayout groups, an icon and five text views of a layout, stored once by a
 * subclass constructor. bind uses DataBindingUtil's default component on an already inflated view;
 * the binding it creates is the class registered for the given layout id, cast here to this base
 * type.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class GroupedBaseBinding extends androidx.databinding.ViewDataBinding {

	public static final int NO_ID = 0;

	public final Group firstGroup;

	public final Group secondGroup;

	public final ImageView iconView;

	public final TextView labelView;

	public final TextView amountView;

	public final TextView dateView;

	public final TextView statusView;

	public final TextView noteView;

	public GroupedBaseBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Group firstGroup, final Group secondGroup,
							  final ImageView iconView, final TextView labelView, final TextView amountView, final TextView dateView, final TextView statusView,
							  final TextView noteView) {
		// No observed fields are registered.
		super(bindingComponent, root, NO_ID);
		this.firstGroup = firstGroup;
		this.secondGroup = secondGroup;
		this.iconView = iconView;
		this.labelView = labelView;
		this.amountView = amountView;
		this.dateView = dateView;
		this.statusView = statusView;
		this.noteView = noteView;
	}

	public static GroupedBaseBinding bind(View view) {
		// The cast throws if that layout id is registered to a class that does not extend this
		// type.
		return (GroupedBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_total);
	}
}
