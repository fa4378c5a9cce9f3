/*
 * Binds a ScrollView-rooted layout by mapping twelve slots once and passing two buttons, three
 * text views and a LinearLayout to ThreeTextCardBindingBase. No view is updated after that:
 * executeBindings only clears the dirty flag that invalidateAll sets, so hasPendingBindings is
 * true just until the first pass runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

public final class ThreeTextCardBinding extends ThreeTextCardBindingBase {
	/**
	 * Slots 1 to 11 by view id; slot 0, the root, is filled by mapBindings from its tag without an
	 * entry here.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(2131298122, 1);
		sViewsWithIds.put(2131297986, 2);
		sViewsWithIds.put(2131297985, 3);
		sViewsWithIds.put(2131297981, 4);
		sViewsWithIds.put(2131297883, 5);
		sViewsWithIds.put(2131297882, 6);
		sViewsWithIds.put(2131297884, 7);
		sViewsWithIds.put(2131297932, 8);
		sViewsWithIds.put(2131297931, 9);
		sViewsWithIds.put(2131296690, 10);
		sViewsWithIds.put(2131296695, 11);
	}
	public long mDirtyFlags = -1;

	public ThreeTextCardBinding(final DataBindingComponent bindingComponent, final View view) {
		this(bindingComponent, view,
				mapBindings(bindingComponent, view, 12, null, sViewsWithIds));
	}

	private ThreeTextCardBinding(final DataBindingComponent bindingComponent, final View root,
			final Object[] bindings) {
		// The buttons come from slots 10 and 11 and the labels from slots 6, 9 and 3, in the order
		// the base constructor takes them; a mismatched view class throws ClassCastException.
		super(bindingComponent, root, (AppCompatButton) bindings[10], (AppCompatButton) bindings[11],
				(TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[3],
				(LinearLayout) bindings[1]);
		((ScrollView) bindings[0]).setTag(null);
		setRootTag(root);
		// Runs after setRootTag, so the rebind it requests is for a binding already attached to
		// its root.
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		// There is nothing to write to the views, so a pass only marks the binding as up to date.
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
		synchronized (this) {
			this.mDirtyFlags = 0x1L;
		}
		requestRebind();
	}
}
