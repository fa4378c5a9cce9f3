/*
 * Concrete binding that walks the layout once to fill 11 slots, hands eight of them (two groups,
 * an icon, five texts) to GroupedBaseBinding and only type-checks the other two. The root
 * ConstraintLayout stays in slot 0. Dirty state is one long set to 1 on invalidation and cleared
 * by executeBindings; no variables or fields feed it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

public final class GroupedInfoBinding extends GroupedBaseBinding {

	public long dirtyFlags = -1L;

	public static final SparseIntArray viewIds;

	static {
		// Each put ties a view id to a slot from 1 to 10, and mapBindings uses this map to place
		// those views in the array.
		viewIds = new SparseIntArray();
		viewIds.put(2131297929, 1);
		viewIds.put(2131297927, 2);
		viewIds.put(2131297961, 3);
		viewIds.put(2131297919, 4);
		viewIds.put(2131297920, 5);
		viewIds.put(2131297187, 6);
		viewIds.put(2131297932, 7);
		viewIds.put(2131297931, 8);
		viewIds.put(2131297074, 9);
		viewIds.put(2131297076, 10);
	}

	public GroupedInfoBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
	    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIds));
	}

	private GroupedInfoBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, Object[] bindings) {
	    // Argument order follows the base constructor, not slot order: the groups come from slots
	    // 9 and 10, the icon from 6, then the texts from 5, 2, 8, 7 and 3.
	    super(bindingComponent, root, (Group) bindings[9], (Group) bindings[10], (ImageView) bindings[6], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[8],
			  (TextView) bindings[7], (TextView) bindings[3]);

		
		// not kept by the base class, only checked for their types
		final TextView _4 = (TextView) bindings[4];
		final TextView _1 = (TextView) bindings[1];


		((ConstraintLayout) bindings[0]).setTag(null);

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

}
