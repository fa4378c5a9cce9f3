package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.branovo.cr.views.common.ErrorView;

/**
 * Single-view binding whose only slot is the ErrorView root.
 */
public final class ErrorLayoutBinding extends ViewDataBinding {
    public static final int sViewIds;
    public long mDirtyFlags;
    public final ErrorView errorView;

    static {
        sViewIds = 0;
    }

    public ErrorLayoutBinding(DataBindingComponent binding, View view) {
        super(binding, view, 0);
        // One slot and no id table, so slot 0 is the root view.
        Object[] bindings = ViewDataBinding.i(view, 1, null, null);
        // Starts fully dirty so hasPendingBindings is true until the first executeBindings.
        this.mDirtyFlags = -1L;
        this.errorView = (ErrorView) bindings[0];
        this.errorView.setTag(null);
        this.setRootTag(view);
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
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is set; any nonzero value counts as pending.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }
}
