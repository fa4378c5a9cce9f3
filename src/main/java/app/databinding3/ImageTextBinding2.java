package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding for a constraint layout with a title and an image.
 */
public final class ImageTextBinding2 extends ConstraintContentBinding {

	public long dirtyFlags = -1L;

	public static final SparseIntArray viewIds;

	static {
		viewIds = new SparseIntArray();
		viewIds.put(2131297903, 1);
		viewIds.put(2131297182, 2);
	}

	public ImageTextBinding2(final androidx.databinding.d_2 bindingComponent, final View root) {

		// Slot 0 is the root; id lookups put the text at 1 and the image at 2, so the base gets
		// them swapped in order.
		final Object[] bindings = androidx.databinding.k_2.i(root, 3, null, viewIds);
		super(bindingComponent, root, (ConstraintLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[1]);

		constraintRoot.setTag(null);

		// g must run after m so the first binding pass has its root set.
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
