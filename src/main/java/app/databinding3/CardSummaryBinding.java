/*
 * Concrete binding for the card layout: it collects five views in one pass over the tree and
 * passes them to CardContentBinding, whose fields then hold them. It has no variables or observed
 * fields, so a binding pass only clears the dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardSummaryBinding extends CardContentBinding {

	public long dirtyFlags = -1L;

	public static final SparseIntArray viewIds;

	static {
		// Maps each view id to its slot in the array mapBindings fills; slot 0 is the root, so the
		// mapped slots start at 1.
		viewIds = new SparseIntArray();
		viewIds.put(2131297162, 1);
		viewIds.put(2131297843, 2);
		viewIds.put(2131297921, 3);
		viewIds.put(2131297941, 4);
	}

	public CardSummaryBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
	    // Five slots, the root plus four mapped ids; the array is built before the private
	    // constructor so its casts can go straight into super.
	    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
	}

	private CardSummaryBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, Object[] bindings) {
	    super(bindingComponent, root, (CardView) bindings[0], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);

		


		cardView.setTag(null);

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
