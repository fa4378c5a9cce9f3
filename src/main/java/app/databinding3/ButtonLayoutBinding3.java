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

	public ButtonLayoutBinding3(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
	    super(bindingComponent, root, 0);

		// Two slots: the root at 0 and the button at 1; there are no includes.
		final Object[] bindings = mapBindings(bindingComponent, root, 2, null, viewIds);
		// not kept by the base class, only checked for its type
		final AppCompatButton _ = (AppCompatButton) bindings[1];


		((ConstraintLayout) bindings[0]).setTag(null);

		// g must run after m so the first binding pass has its root set.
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
