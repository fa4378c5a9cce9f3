/*
 * Binds a one-label layout that has no variables. mapBindings fills a 2-slot array: slot 0 is the
 * root LinearLayout, whose tag is cleared, and slot 1 is the TextView stored by LabelBindingBase.
 * mDirtyFlags only tracks whether a pass is pending, and a pass clears it without touching any
 * view. The static bind builds a binding for an inflated view through the default component and
 * the layout id.
 */
package app.ui.binding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public final class LabelBinding extends LabelBindingBase {
    /**
     * Only one id is mapped, to slot 1, which becomes labelText.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297503, 1);
    }

    public long mDirtyFlags = -1L;
    public LabelBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // There are 2 slots: the root and the single mapped TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private LabelBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // layout
        super(bindingComponent, root
            , (TextView) bindings[1]
        );
        // views
        ((LinearLayout) bindings[0]).setTag(null);
        // runtime
        setRootTag(root);
        // This runs last so the first pass is scheduled only after the views and the root tag are
        // in place.
        invalidateAll();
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

    @Override public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than calling it immediately.
        requestRebind();
    }
    @Override public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire pass, because this layout binds no expressions.
            mDirtyFlags = 0;
        }
    }

    /**
     * The cast fails with ClassCastException if the mapper builds another binding type for this
     * layout id.
     */
    public static LabelBinding bind(View view) {
        return (LabelBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_revo_simulate_course);
    }
}
