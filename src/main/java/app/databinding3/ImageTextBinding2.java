/*
 * Binds a layout whose root ConstraintLayout holds a text and an image, passing the three views to
 * ConstraintContentBinding. With no variables or observed fields, invalidateAll only sets the
 * dirty flag and asks for a rebind, and executeBindings only clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageTextBinding2 extends ConstraintContentBinding {

	public long dirtyFlags = -1L;

	public static final SparseIntArray viewIds;

	static {
		viewIds = new SparseIntArray();
		viewIds.put(2131297903, 1);
		viewIds.put(2131297182, 2);
	}

	public ImageTextBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
	    // Three slots: the root at 0, then the two ids from viewIds at 1 and 2.
	    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
	}

	private ImageTextBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root, Object[] bindings) {
	    // Slot 2 is the image and slot 1 the title, so the casts swap slot order to match the base
	    // constructor's parameters.
	    super(bindingComponent, root, (ConstraintLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[1]);

		


		constraintRoot.setTag(null);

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
