/*
 * Binds a ScrollView-rooted layout whose views are looked up once: the constructor maps the view
 * tree into an eight-slot array and hands four typed views to CardContentBindingBase. The dirty
 * flag is the only state; invalidateAll raises it and schedules a rebind, executeBindings clears
 * it without touching any view, and hasPendingBindings reports whether it is still set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public final class CardContentBinding extends CardContentBindingBase {
	/**
	 * Keys are view ids and values are slots in the bindings array; slot 0, the root, has no entry
	 * because mapBindings finds it by its layout tag.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(2131298122, 1);
		sViewsWithIds.put(2131297986, 2);
		sViewsWithIds.put(2131297985, 3);
		sViewsWithIds.put(2131297889, 4);
		sViewsWithIds.put(2131297987, 5);
		sViewsWithIds.put(2131297890, 6);
		sViewsWithIds.put(2131296724, 7);
	}
	/**
	 * Starts at -1 so hasPendingBindings is already true before the constructor's invalidateAll
	 * replaces it with 1.
	 */
	public long mDirtyFlags = -1;

	public CardContentBinding(final DataBindingComponent bindingComponent, final View view) {
		this(bindingComponent, view,
				mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
	}

	private CardContentBinding(final DataBindingComponent bindingComponent, final View root,
			final Object[] bindings) {
		// Slot numbers follow sViewsWithIds, for example slot 7 becomes the button; a view of
		// another class in any slot throws ClassCastException here.
		super(bindingComponent, root, (AppCompatButton) bindings[7], (TextView) bindings[4],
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
		synchronized (this) {
			this.mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	public static CardContentBinding bind(View view) {
		return (CardContentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_dialog_fragment_raku_pay_change_amount_complete);
	}
}
