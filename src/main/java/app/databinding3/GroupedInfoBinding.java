package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

/**
 * Binding for a constraint layout of grouped info rows.
 */
public final class GroupedInfoBinding extends GroupedBaseBinding {

	public long dirtyFlags = -1L;

	public static final SparseIntArray viewIds;

	static {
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

	public GroupedInfoBinding(final androidx.databinding.d_2 bindingComponent, final View root) {

		// Eleven slots: the root at 0 and ten views found by id at 1 to 10.
		final Object[] bindings = androidx.databinding.k_2.i(root, 11, null, viewIds);
		// not kept by the base class, only checked for their types
		final TextView _ = (TextView) bindings[4];
		final TextView _ = (TextView) bindings[1];
		// Groups come from slots 9 and 10, the icon from 6, then text views from slots 5, 2, 8, 7
		// and 3 in base parameter order.
		super(bindingComponent, root, (Group) bindings[9], (Group) bindings[10], (ImageView) bindings[6], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[8],
			  (TextView) bindings[7], (TextView) bindings[3]);

		((ConstraintLayout) bindings[0]).setTag(null);

		// m before g so the first requested rebind has its root.
		m(root);
		g();
	}

	// clears the pending flags
	@Override
	public final void b() {

		synchronized (this) {
			dirtyFlags = 0;
		}
	}

	// whether anything still waits to be bound
	@Override
	public final boolean e() {

		synchronized (this) {
			if (dirtyFlags != 0) {

				return true;
			}
		}
		return false;
	}

	// marks everything as pending and asks for a rebind
	@Override
	public final void g() {

		synchronized (this) {
			dirtyFlags = 1;
		}
		k();
	}

}
