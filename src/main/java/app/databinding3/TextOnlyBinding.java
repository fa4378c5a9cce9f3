package app.databinding3;

import android.view.View;
import android.widget.TextView;

/**
 * Binding whose whole layout is a single text view.
 */
public final class TextOnlyBinding extends androidx.databinding.k_2 {

	public static final int NO_ID = 0;

	public final TextView textView;

	public long dirtyFlags;

	public TextOnlyBinding(final androidx.databinding.d_2 bindingComponent, final View root) {

		final Object[] bindings = androidx.databinding.k_2.i(root, 1, null, null);
		super(bindingComponent, root, NO_ID);
		textView = (TextView) bindings[0];
		// All bits set marks everything pending until the first b clears it; g then sets it to 1.
		dirtyFlags = 0xffffffffffffffffL;

		textView.setTag(null);

		// m before g so the rebind requested by g has a root.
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
