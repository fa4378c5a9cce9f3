package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.BindingBase;

/**
 * Binding for a constraint layout holding one button found by id.
 */
public final class ButtonLayoutBinding3 extends BindingBase {

	public long dirtyFlags = -1L;

	public static final SparseIntArray viewIds;

	static {
		viewIds = new SparseIntArray();
		viewIds.put(2131296774, 1);
	}

	public ButtonLayoutBinding3(final androidx.databinding.d_2 bindingComponent, final View root) {

		// Two slots: the root at 0 and the button at 1; there are no includes.
		final Object[] bindings = androidx.databinding.k_2.i(root, 2, null, viewIds);
		// not kept by the base class, only checked for its type
		final AppCompatButton _ = (AppCompatButton) bindings[1];
		super(bindingComponent, root, 0);

		((ConstraintLayout) bindings[0]).setTag(null);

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
