/*
 * Binds a CoordinatorLayout screen by mapping 33 view slots once in the constructor and passing
 * sixteen of them, typed, to DetailScreenBindingBase. Its only rebinding work is on the toolbar.
 * invalidateAll sets bit 0x1 and requests a rebind; executeBindings takes a copy of the flags and
 * clears them under the lock, then gives the toolbar a drawable and a background if that bit was
 * set. hasPendingBindings reads the same flags, so it turns false once a pass has run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.ToolbarView;
import adapters.ToolbarBindingAdapters;

public final class DetailScreenBinding3 extends DetailScreenBindingBase {
	/**
	 * Maps view ids to slots 2 to 32; slots 0 and 1, the root and the toolbar, have no entry and
	 * are filled by mapBindings from their binding tags.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(2131297287, 2);
		sViewsWithIds.put(2131298066, 3);
		sViewsWithIds.put(2131297630, 4);
		sViewsWithIds.put(2131297979, 5);
		sViewsWithIds.put(2131297894, 6);
		sViewsWithIds.put(2131297855, 7);
		sViewsWithIds.put(2131297664, 8);
		sViewsWithIds.put(2131297851, 9);
		sViewsWithIds.put(2131297864, 10);
		sViewsWithIds.put(2131297960, 11);
		sViewsWithIds.put(2131297961, 12);
		sViewsWithIds.put(2131298056, 13);
		sViewsWithIds.put(2131297505, 14);
		sViewsWithIds.put(2131297932, 15);
		sViewsWithIds.put(2131297931, 16);
		sViewsWithIds.put(2131296928, 17);
		sViewsWithIds.put(2131297928, 18);
		sViewsWithIds.put(2131297844, 19);
		sViewsWithIds.put(2131297845, 20);
		sViewsWithIds.put(2131296929, 21);
		sViewsWithIds.put(2131297976, 22);
		sViewsWithIds.put(2131297974, 23);
		sViewsWithIds.put(2131297975, 24);
		sViewsWithIds.put(2131297079, 25);
		sViewsWithIds.put(2131297808, 26);
		sViewsWithIds.put(2131297803, 27);
		sViewsWithIds.put(2131296729, 28);
		sViewsWithIds.put(2131297290, 29);
		sViewsWithIds.put(2131296690, 30);
		sViewsWithIds.put(2131298111, 31);
		sViewsWithIds.put(2131298124, 32);
	}
	public long mDirtyFlags = -1;

	public DetailScreenBinding3(final DataBindingComponent bindingComponent, final View view) {
		this(bindingComponent, view,
				mapBindings(bindingComponent, view, 33, null, sViewsWithIds));
	}

	private DetailScreenBinding3(final DataBindingComponent bindingComponent, final View root,
			final Object[] bindings) {
		// The argument order is fixed by the base constructor, not by slot number, which is why
		// slots 30 and 28 come first; a view of another class in any slot throws
		// ClassCastException.
		super(bindingComponent, root, (AppCompatButton) bindings[30], (TextView) bindings[28],
				(Group) bindings[25], (FrameLayout) bindings[29], (ScrollView) bindings[4],
				(TextView) bindings[27], (TextView) bindings[19], (TextView) bindings[9],
				(TextView) bindings[10], (TextView) bindings[6], (TextView) bindings[16],
				(TextView) bindings[11], (TextView) bindings[23], (ErrorView) bindings[31],
				(LoadingView) bindings[32], (ToolbarView) bindings[1]);
		((CoordinatorLayout) bindings[0]).setTag(null);
		// Clears the tags mapping has just read. setRootTag then records this binding on the root,
		// so DataBindingUtil can find it from that view later.
		this.toolbar1.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		// Copying and clearing under the lock means an invalidateAll that arrives after the clear
		// sets the bit again and schedules another pass, so no request is dropped.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		// The toolbar setup is static, so it only runs after an invalidation
		if ((dirtyFlags & 0x1L) != 0) {
			ToolbarBindingAdapters.setDrawable(this.toolbar1,
					2131231012);
			ToolbarBindingAdapters.setBackground(this.toolbar1,
					2131231049);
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
			// Assigning 0x1 replaces the initial -1, so after construction bit 0x1 is the only bit
			// that can be set.
			this.mDirtyFlags = 0x1L;
		}
		requestRebind();
	}
}
