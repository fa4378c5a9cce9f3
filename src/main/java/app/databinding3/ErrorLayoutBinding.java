/*
 * Binding whose whole layout is one ErrorView. It maps that single root, keeps it as errorView,
 * untags it, tags it with this binding and queues a pass. The flag methods lock on the instance,
 * and bind resolves views of the item_detail_list_error layout.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.branovo.cr.views.common.ErrorView;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public final class ErrorLayoutBinding extends ViewDataBinding {
    public static final int sViewIds;
    public long mDirtyFlags;
    public final ErrorView errorView;

    static {
        sViewIds = 0;
    }

    public ErrorLayoutBinding(DataBindingComponent binding, View view) {
        super(binding, view, 0);
        // One slot and no id table, so the root itself fills slot 0.
        Object[] bindings = mapBindings(binding, view, 1, null, null);
        // All bits are set until invalidateAll stores 1.
        this.mDirtyFlags = -1L;
        this.errorView = (ErrorView) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.errorView.setTag(null);
        this.setRootTag(view);
        // Leaves one pass pending, so hasPendingBindings returns true until executeBindings runs.
        this.invalidateAll();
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
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * Uses the default DataBindingComponent; the cast throws if that layout maps to another
     * binding class.
     */
    public static ErrorLayoutBinding bind(View view) {
        return (ErrorLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_detail_list_error);
    }
}
