/*
 * Binds a ScrollView-rooted layout of two buttons, a text view and a button row: the constructor
 * maps seven slots and hands those four views to TwoButtonCardBindingBase. executeBindings has no
 * view to update and only clears the dirty flag, so the flag matters only to hasPendingBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

public final class TwoButtonCardBinding extends TwoButtonCardBindingBase {
	/**
	 * Slots 1 to 6 by view id; slot 0, the root, needs no entry.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(2131298122, 1);
		sViewsWithIds.put(2131297986, 2);
		sViewsWithIds.put(2131297985, 3);
		sViewsWithIds.put(2131297987, 4);
		sViewsWithIds.put(2131296724, 5);
		sViewsWithIds.put(2131296701, 6);
	}
	public long mDirtyFlags = -1;

	public TwoButtonCardBinding(final DataBindingComponent bindingComponent, final View view) {
		this(bindingComponent, view,
				mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
	}

	private TwoButtonCardBinding(final DataBindingComponent bindingComponent, final View root,
			final Object[] bindings) {
		// Slot 6 becomes the positive button and slot 5 the negative, in the base constructor's
		// order.
		super(bindingComponent, root, (AppCompatButton) bindings[6], (AppCompatButton) bindings[5],
				(TextView) bindings[3], (LinearLayout) bindings[1]);
		((ScrollView) bindings[0]).setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.mDirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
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

	@Override
	public final void invalidateAll() {
		// Setting the flag before requestRebind means the scheduled pass, and any
		// hasPendingBindings call in between, both see pending work.
		synchronized (this) {
			this.mDirtyFlags = 0x1L;
		}
		requestRebind();
	}
}
