/*
 * Binds a card layout that contains a LinearLayout with two included loading layouts, each with
 * its own binding. One mapBindings pass fills seven slots and creates the included bindings into
 * slots 2 and 3, while the image and text go to ImageTextBinding. Both child bindings are
 * registered as contained, and invalidateAll, executeBindings and hasPendingBindings forward to
 * them, so this binding counts as pending while either child is.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class StatementEntriesBinding extends ImageTextBinding {

	public final BaseLabelBinding topLoading;

	public final BaseLabelBinding bottomLoading;

	public long dirtyFlags = -1L;

	public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;

	public static final SparseIntArray viewIds;

	static {
		// Seven slots: root 0, LinearLayout 1, includes 2 and 3, mapped ids 4 to 6; setIncludes
		// says the view in slot 1 holds two includes of the same layout, bound into slots 2 and 3.
		includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
		includes.setIncludes(1, new String[]{"view_statement_entry_loading", "view_statement_entry_loading"}, new int[]{2, 3}, new int[]{2131493246, 2131493246});
		viewIds = new SparseIntArray();
		viewIds.put(2131297120, 4);
		viewIds.put(2131297902, 5);
		viewIds.put(2131297307, 6);
	}

	public StatementEntriesBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
	    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
	}

	private StatementEntriesBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, Object[] bindings) {
	    super(bindingComponent, root, (ImageView) bindings[4], (TextView) bindings[5]);

		
		// not kept by the base class, only checked for its type
		final ShimmerFrameLayout _ = (ShimmerFrameLayout) bindings[6];


		((CardView) bindings[0]).setTag(null);
		((LinearLayout) bindings[1]).setTag(null);
		// the included bindings refer back to this one
		topLoading = (BaseLabelBinding) bindings[2];
		// Each child is registered only when its slot holds a binding; setContainedBinding links
		// the child to this binding as its parent.
		if (topLoading != null) {
			setContainedBinding(topLoading);
		}
		bottomLoading = (BaseLabelBinding) bindings[3];
		if (bottomLoading != null) {
			setContainedBinding(bottomLoading);
		}

		setRootTag(root);
		invalidateAll();
	}

	// clears the pending flags and runs the included bindings
	@Override
	public final void executeBindings() {

		synchronized (this) {
			dirtyFlags = 0;
		}
		// executeBindingsOn runs a child's pending pass now, inside this one.
		executeBindingsOn(topLoading);
		executeBindingsOn(bottomLoading);
	}

	// whether this or an included binding still waits to be bound
	@Override
	public final boolean hasPendingBindings() {

		synchronized (this) {
			if (dirtyFlags != 0) {

				return true;
			}
		}
		// Children are only asked once this binding's own flag is zero.
		if (topLoading.hasPendingBindings()) {

			return true;
		}
		if (bottomLoading.hasPendingBindings()) {

			return true;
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
		topLoading.invalidateAll();
		bottomLoading.invalidateAll();
		requestRebind();
	}

}
