/*
 * Binds a CoordinatorLayout list screen onto BaseListBinding. 28 slots are mapped once, seventeen
 * typed views including a RecyclerView and a NestedScrollView go to the base constructor, and the
 * root and toolbar tags are cleared. invalidateAll and executeBindings share the dirty flag under
 * the object's lock. A pass that sees bit 0x1 sets the toolbar's drawable, background and text
 * through ToolbarBindingAdapters, and a later pass with no new invalidation does nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.ToolbarView;
import adapters.ToolbarBindingAdapters;

public final class ToolbarScreenBinding3 extends BaseListBinding {
	/**
	 * Ids map to slots 2 through 27; slot 0, the root, and slot 1, the toolbar, are found by
	 * mapBindings through their binding tags.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(2131297287, 2);
		sViewsWithIds.put(2131298066, 3);
		sViewsWithIds.put(2131297630, 4);
		sViewsWithIds.put(2131298041, 5);
		sViewsWithIds.put(2131296899, 6);
		sViewsWithIds.put(2131298060, 7);
		sViewsWithIds.put(2131297655, 8);
		sViewsWithIds.put(2131297937, 9);
		sViewsWithIds.put(2131297970, 10);
		sViewsWithIds.put(2131297971, 11);
		sViewsWithIds.put(2131297812, 12);
		sViewsWithIds.put(2131297813, 13);
		sViewsWithIds.put(2131297019, 14);
		sViewsWithIds.put(2131298061, 15);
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
	 * Non-zero from the start, so the binding reports pending work from the moment it exists.
	 */
	public long mDirtyFlags = -1;

	public ToolbarScreenBinding3(final DataBindingComponent bindingComponent, final View view) {
		this(bindingComponent, view,
				mapBindings(bindingComponent, view, 28, null, sViewsWithIds));
	}

	private ToolbarScreenBinding3(final DataBindingComponent bindingComponent, final View root,
			final Object[] bindings) {
		// Casts run in the base constructor's parameter order, for example slot 14 for the second
		// text and slot 4 for the NestedScrollView; a view of another class throws
		// ClassCastException.
		super(bindingComponent, root, (TextView) bindings[23], (AppCompatButton) bindings[25],
				(AppCompatButton) bindings[18], (TextView) bindings[6], (TextView) bindings[14],
				(FrameLayout) bindings[21], (FrameLayout) bindings[24],
				(RecyclerView) bindings[17], (NestedScrollView) bindings[4],
				(TextView) bindings[22], (TextView) bindings[12], (TextView) bindings[10],
				(TextView) bindings[19], (TextView) bindings[20], (ErrorView) bindings[26],
				(LoadingView) bindings[27], (ToolbarView) bindings[1]);
		((CoordinatorLayout) bindings[0]).setTag(null);
		// Tags are cleared only after mapBindings has used them; the following setRootTag ties
		// this binding to the root for later lookup.
		this.toolbarView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		// The flags are swapped out under the lock and tested outside it, so an invalidation
		// racing with this pass either shows up in this copy or schedules the next pass.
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
					2131951808);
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
			// Setting the bit before requestRebind ensures the scheduled executeBindings sees it
			// and runs the toolbar setup.
			this.mDirtyFlags = 0x1L;
		}
		requestRebind();
	}
}
