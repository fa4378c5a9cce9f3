package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.d_2;

/**
 * Binding for the two-button scroll card; it sets nothing on its views.
 */
public final class TwoButtonCardBinding extends TwoButtonCardBindingBase {
	/**
	 * Slots 2 and 4 are looked up but not stored in fields.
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

	public TwoButtonCardBinding(final d_2 bindingComponent, final View view) {
		this(bindingComponent, view,
				i(view, 7, null, sViewsWithIds));
	}

	private TwoButtonCardBinding(final d_2 bindingComponent, final View root,
			final Object[] bindings) {
		// Slot 6 goes to the first button field and slot 5 to the second, which is the reverse of
		// slot order.
		super(bindingComponent, root, (AppCompatButton) bindings[6], (AppCompatButton) bindings[5],
				(TextView) bindings[3], (LinearLayout) bindings[1]);
		((ScrollView) bindings[0]).setTag(null);
		m(root);
		g();
	}

	@Override
	public final void b() {
		// Nothing to bind, so the pass only clears the flags.
		synchronized (this) {
			this.mDirtyFlags = 0;
		}
	}

	@Override
	public final boolean e() {
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void g() {
		synchronized (this) {
			// Marks the single flag dirty so e() reports pending work until the first pass.
			this.mDirtyFlags = 0x1L;
		}
		k();
	}
}
