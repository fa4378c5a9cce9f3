/*
 * Binding whose layout is a single LoadingView. It maps that root into one slot, keeps it as
 * loadingView, untags it, tags it with this binding and queues a pass. The flag methods lock on
 * the instance, and bind resolves item_detail_list_loading views.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.branovo.cr.views.common.LoadingView;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public final class LoadingLayoutBinding extends ViewDataBinding {
    public static final int sViewIds;
    public long mDirtyFlags;
    public final LoadingView loadingView;

    static {
        sViewIds = 0;
    }

    public LoadingLayoutBinding(DataBindingComponent binding, View view) {
        super(binding, view, 0);
        // One slot and no id table, so the root fills slot 0.
        Object[] bindings = mapBindings(binding, view, 1, null, null);
        // All bits are set until invalidateAll stores 1.
        this.mDirtyFlags = -1L;
        this.loadingView = (LoadingView) bindings[0];
        // Clears the tag that mapBindings relied on to find the root.
        this.loadingView.setTag(null);
        this.setRootTag(view);
        // Leaves one pass pending until executeBindings resets the flag.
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
            return mDirtyFlags != 0L;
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public static LoadingLayoutBinding bind(View view) {
        // The cast throws if that layout maps to a binding class other than this one.
        return (LoadingLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_detail_list_loading);
    }
}
