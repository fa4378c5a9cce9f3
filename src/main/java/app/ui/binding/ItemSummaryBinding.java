/*
 * Binds an item summary layout that declares no variables, so a binding pass only clears the dirty
 * flag. mapBindings fills an 8-slot array. The private constructor passes an image view and three
 * text views to ItemSummaryBindingBase, then clears the root tag, records itself on the root and
 * schedules a rebind. The static bind builds a binding for a view that is already inflated, using
 * the default component and the layout id.
 */
package app.ui.binding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public final class ItemSummaryBinding extends ItemSummaryBindingBase {
    /**
     * Maps seven view ids to slots 1 through 7. The root ConstraintLayout takes slot 0 through its
     * tag.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297137, 1);
        sViewsWithIds.put(2131297903, 2);
        sViewsWithIds.put(2131297862, 3);
        sViewsWithIds.put(2131297937, 4);
        sViewsWithIds.put(2131297960, 5);
        sViewsWithIds.put(2131297961, 6);
        sViewsWithIds.put(2131296928, 7);
    }

    public long mDirtyFlags = -1L;
    public ItemSummaryBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 8 slots are the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ItemSummaryBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // layout
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
        );
        // views
        ((ConstraintLayout) bindings[0]).setTag(null);
        // runtime
        setRootTag(root);
        // Requests a rebind. Because executeBindings does nothing but reset mDirtyFlags, the pass
        // leaves every view as it is.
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
            // After this, hasPendingBindings returns false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }

    /**
     * The layout id passed to the data binding mapper decides which binding object is built. The
     * cast throws ClassCastException if that object is not an ItemSummaryBinding.
     */
    public static ItemSummaryBinding bind(View view) {
        return (ItemSummaryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_revo_select_select_change_statement);
    }
}
