/*
 * Binds a layout that is a single LoadingView at the root, with nothing to bind. The constructor
 * finds the view, tags the root with this binding and invalidates, and a later executeBindings
 * clears the flag. bind attaches to an already inflated view using the default component.
 */
package app.databinding3;

import android.view.View;

import jp.branovo.cr.views.common.LoadingView;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public final class LoadingViewBinding extends androidx.databinding.ViewDataBinding {

	public static final int NO_ID = 0;

	public final LoadingView loadingView;

	public long dirtyFlags;

	public LoadingViewBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
	    super(bindingComponent, root, NO_ID);

		// Passing null for both includes and the id map leaves the root, in slot 0, as the only
		// view found.
		final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);

		loadingView = (LoadingView) bindings[0];
		// Overwritten with 1 by invalidateAll before the constructor returns.
		dirtyFlags = 0xffffffffffffffffL;

		loadingView.setTag(null);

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

	public static LoadingViewBinding bind(View view) {
		return (LoadingViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_campaign_list_loading);
	}
}
