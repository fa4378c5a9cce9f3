/*
 * Binds a layout with a FrameLayout root: one pass over the tree fills 15 slots, seven of which, a
 * button and six texts, go to FormBaseBinding while the rest are only cast. There are no variables
 * or observed fields, so the flags only track whether a pass is pending.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public final class FormBinding extends FormBaseBinding {

	public long dirtyFlags = -1L;

	public static final SparseIntArray viewIds;

	static {
		// Each put fixes a view's slot from 1 to 14; the order of the put calls has no effect,
		// only the slot numbers do.
		viewIds = new SparseIntArray();
		viewIds.put(2131297921, 1);
		viewIds.put(2131297960, 2);
		viewIds.put(2131296929, 3);
		viewIds.put(2131298094, 4);
		viewIds.put(2131298004, 5);
		viewIds.put(2131297864, 6);
		viewIds.put(2131296931, 7);
		viewIds.put(2131298007, 8);
		viewIds.put(2131297938, 9);
		viewIds.put(2131296933, 10);
		viewIds.put(2131298003, 11);
		viewIds.put(2131297826, 12);
		viewIds.put(2131296934, 13);
		viewIds.put(2131296772, 14);
	}

	public FormBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
	    // 15 is the root in slot 0 plus the 14 mapped views.
	    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIds));
	}

	private FormBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, Object[] bindings) {
	    // Slots are reordered for the base constructor: slot 14 becomes its button argument, then
	    // slots 12, 6, 1, 9, 2 and 8 fill its text arguments in that order.
	    super(bindingComponent, root, (AppCompatButton) bindings[14], (TextView) bindings[12], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[9],
			  (TextView) bindings[2], (TextView) bindings[8]);

		
		// not kept by the base class, only checked for their types
		final View _3 = (View) bindings[3];
		final View _7 = (View) bindings[7];
		final View _10 = (View) bindings[10];
		final View _13 = (View) bindings[13];
		final TextView _11 = (TextView) bindings[11];
		final TextView _5 = (TextView) bindings[5];
		final Guideline _4 = (Guideline) bindings[4];


		((FrameLayout) bindings[0]).setTag(null);

		// Storing the binding on the root lets a later bind or getBinding on that view return this
		// object instead of creating another.
		setRootTag(root);
		invalidateAll();
	}

	// clears the pending flags
	@Override
	public final void executeBindings() {

		synchronized (this) {
			dirtyFlags = 0;
		}
	}

	// whether anything still waits to be bound
	@Override
	public final boolean hasPendingBindings() {

		synchronized (this) {
			if (dirtyFlags != 0) {

				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// The layout declares no variables.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	// marks everything as pending and asks for a rebind
	@Override
	public final void invalidateAll() {

		synchronized (this) {
			dirtyFlags = 1;
		}
		requestRebind();
	}

	public static FormBinding bind(View view) {
		return (FormBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_statements);
	}
}
