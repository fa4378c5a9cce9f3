/*
 * Binding for a summary row. The constructor maps eleven view slots and passes the root, a Group,
 * three TextViews and a divider View to ItemSummaryBinding. It then untags the root and queues one
 * binding pass. The remaining slots are located but not stored. The three flag methods lock on
 * this instance, so a flag change and a read never interleave.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DetailLayoutBinding extends ItemSummaryBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Ten ids fill slots 1 to 10; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(2131297921, 1);
        sViewsWithIds.put(2131298020, 2);
        sViewsWithIds.put(2131298018, 3);
        sViewsWithIds.put(2131297122, 4);
        sViewsWithIds.put(2131298113, 5);
        sViewsWithIds.put(2131298112, 6);
        sViewsWithIds.put(2131298023, 7);
        sViewsWithIds.put(2131297867, 8);
        sViewsWithIds.put(2131297866, 9);
        sViewsWithIds.put(2131297070, 10);
    }

    public DetailLayoutBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
    }

    private DetailLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 8 becomes titleView, slot 1 valueView, slot 2 subtitleView, slot 6 divider and slot
        // 10 group, following ItemSummaryBinding's parameter order.
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (Group) bindings[10], (TextView) bindings[8], (TextView) bindings[1], (TextView) bindings[2], (View) bindings[6]);
        // All bits are set until invalidateAll narrows the flag to 1.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        setRootTag(view);
        // After this, hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
