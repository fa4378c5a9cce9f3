/*
 * Binding whose layout is a single RecyclerView. It maps that root into one slot, keeps it as
 * recyclerView, untags it, tags it with this binding and queues one pass. The flag methods share
 * one lock on this instance, and bind resolves item_campaigns views.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public final class RecyclerLayoutBinding extends ViewDataBinding {
    public static final int sViewIds;
    public final RecyclerView recyclerView;
    public long mDirtyFlags;

    static {
        sViewIds = 0;
    }

    public RecyclerLayoutBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // One slot and no id table, so the RecyclerView root fills slot 0.
        Object[] bindings = mapBindings(bindingComponent, view, 1, null, null);
        // All bits are set until invalidateAll narrows the flag to 1.
        this.mDirtyFlags = -1L;
        this.recyclerView = (RecyclerView)bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.recyclerView.setTag(null);
        this.setRootTag(view);
        // Leaves one pass pending, so hasPendingBindings is true until executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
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
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public static RecyclerLayoutBinding bind(View view) {
        // Uses the default DataBindingComponent; the cast throws if that layout maps to another
        // binding class.
        return (RecyclerLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_campaigns);
    }
}
