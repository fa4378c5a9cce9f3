package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;

/**
 * Binding for a form in a frame layout; seven of its views are handed to the base class.
 */
public final class FormBinding extends FormBaseBinding {

	public long dirtyFlags = -1L;

	public static final SparseIntArray viewIds;

	static {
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

	public FormBinding(final androidx.databinding.d_2 bindingComponent, final View root) {

		// Fifteen slots: the root at 0 and fourteen views found by id at 1 to 14.
		final Object[] bindings = androidx.databinding.k_2.i(root, 15, null, viewIds);
		// not kept by the base class, only checked for their types
		final View _ = (View) bindings[3];
		final View _ = (View) bindings[7];
		final View _ = (View) bindings[10];
		final View _ = (View) bindings[13];
		final TextView _ = (TextView) bindings[11];
		final TextView _ = (TextView) bindings[5];
		final Guideline _ = (Guideline) bindings[4];
		// The base takes the button first, then text views from slots 12, 6, 1, 9, 2 and 8; keep
		// this order matched to its parameters.
		super(bindingComponent, root, (AppCompatButton) bindings[14], (TextView) bindings[12], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[9],
			  (TextView) bindings[2], (TextView) bindings[8]);

		((FrameLayout) bindings[0]).setTag(null);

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
