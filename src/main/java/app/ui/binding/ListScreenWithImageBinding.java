/*
 * Binds a CoordinatorLayout list screen. The constructor maps the view tree into 28 slots, casts
 * seventeen of them into ListScreenBindingBase and clears the tags it mapped from. invalidateAll
 * sets bit 0x1 and asks for a rebind. executeBindings takes and clears the flags under the lock
 * and, when that bit was set, gives the toolbar a drawable, a background and a text through
 * ToolbarBindingAdapters. hasPendingBindings stays true from construction until the first such
 * pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.ToolbarView;
import adapters.ToolbarBindingAdapters;

public final class ListScreenWithImageBinding extends ListScreenBindingBase {
	/**
	 * View id to slot, covering slots 2 through 27; the root and the toolbar, slots 0 and 1, come
	 * from the tag lookup in mapBindings instead.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(2131297287, 2);
		sViewsWithIds.put(2131298066, 3);
		sViewsWithIds.put(2131298105, 4);
		sViewsWithIds.put(2131298041, 5);
		sViewsWithIds.put(2131296899, 6);
		sViewsWithIds.put(2131298060, 7);
		sViewsWithIds.put(2131297655, 8);
		sViewsWithIds.put(2131297937, 9);
		sViewsWithIds.put(2131297970, 10);
		sViewsWithIds.put(2131297971, 11);
		sViewsWithIds.put(2131297812, 12);
		sViewsWithIds.put(2131297813, 13);
		sViewsWithIds.put(2131298061, 14);
		sViewsWithIds.put(2131296756, 15);
		sViewsWithIds.put(2131297651, 16);
		sViewsWithIds.put(2131297590, 17);
		sViewsWithIds.put(2131296755, 18);
		sViewsWithIds.put(2131297983, 19);
		sViewsWithIds.put(2131298046, 20);
		sViewsWithIds.put(2131297288, 21);
		sViewsWithIds.put(2131297802, 22);
		sViewsWithIds.put(2131296729, 23);
		sViewsWithIds.put(2131297291, 24);
		sViewsWithIds.put(2131296738, 25);
		sViewsWithIds.put(2131298111, 26);
		sViewsWithIds.put(2131298124, 27);
	}
	/**
	 * The -1 never reaches a binding pass, because the constructor replaces it with 0x1 before any
	 * rebind can run.
	 */
	public long mDirtyFlags = -1;

	public ListScreenWithImageBinding(final DataBindingComponent bindingComponent, final View view) {
		this(bindingComponent, view,
				mapBindings(bindingComponent, view, 28, null, sViewsWithIds));
	}

	private ListScreenWithImageBinding(final DataBindingComponent bindingComponent, final View root,
			final Object[] bindings) {
		// Arguments follow the base constructor's order, not slot order: titleText is slot 23, the
		// RecyclerView slot 17 and the toolbar slot 1. A mismatched view class throws
		// ClassCastException.
		super(bindingComponent, root, (TextView) bindings[23], (AppCompatButton) bindings[25],
				(AppCompatButton) bindings[18], (ImageView) bindings[15], (TextView) bindings[6],
				(FrameLayout) bindings[21], (FrameLayout) bindings[24],
				(RecyclerView) bindings[17], (TextView) bindings[22], (TextView) bindings[12],
				(TextView) bindings[10], (TextView) bindings[19], (TextView) bindings[20],
				(LinearLayout) bindings[4], (ErrorView) bindings[26], (LoadingView) bindings[27],
				(ToolbarView) bindings[1]);
		((CoordinatorLayout) bindings[0]).setTag(null);
		// Clearing the root and toolbar tags comes after mapping has read them; setRootTag then
		// stores this binding on the root so DataBindingUtil can find it.
		this.toolbarView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		// A local copy lets the view work below run outside the lock, while an invalidateAll after
		// the clear re-arms the bit for a later pass.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		// The toolbar setup is static, so it only runs after an invalidation
		if ((dirtyFlags & 0x1L) != 0) {
			ToolbarBindingAdapters.setDrawable(this.toolbarView,
					2131231012);
			ToolbarBindingAdapters.setBackground(this.toolbarView,
					2131231049);
			ToolbarBindingAdapters.setText(this.toolbarView,
					2131951839);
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
			// 0x1 is the only flag bit this binding uses, so setting it marks the entire toolbar
			// setup as pending.
			this.mDirtyFlags = 0x1L;
		}
		requestRebind();
	}
}
