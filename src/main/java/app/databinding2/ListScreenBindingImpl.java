/*
 * Concrete binding for the list screen: mapBindings finds its views once, the constructor hands
 * them to the base class, and the only thing ever bound is the toolbar's icon and title.
 * invalidateAll sets dirty bit 1 and asks for a rebind; executeBindings then takes and clears the
 * flags under the lock and, if bit 1 was set, applies both toolbar values through
 * ToolbarBindingAdapters.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ToolbarBindingAdapters;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.LoginLoadingView;
import jp.branovo.cr.views.common.ToolbarView;

public final class ListScreenBindingImpl extends BaseListScreenBinding {
    public long mDirtyFlags = -1L;
    /**
     * Id-to-slot table for mapBindings; slot 0 is the root CoordinatorLayout, and slot 1, which
     * has no id entry here, is filled from its view tag.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(jp.branovo.cr.R.id.bottomAppBar, 2);
        viewIdMap.put(jp.branovo.cr.R.id.recyclerView, 3);
        viewIdMap.put(jp.branovo.cr.R.id.loading_view, 4);
        viewIdMap.put(jp.branovo.cr.R.id.loading_view_updated, 5);
    }

    public ListScreenBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }

    private ListScreenBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[2], (ErrorView) bindings[3], (LoadingView) bindings[5],
                (LoginLoadingView) bindings[4], (ToolbarView) bindings[1]);
        

        ((CoordinatorLayout) bindings[0]).setTag(null);
        // The toolbar's binding tag is cleared once it has been mapped.
        toolbarView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copy-then-clear under the lock so a concurrent invalidateAll is not lost; it sets
            // the flag again for the next pass.
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 1) != 0) {
            // Both values are fixed constants, so they are only reapplied after invalidateAll.
            ToolbarBindingAdapters.setToolbarIcon(toolbarView, 2131231012);
            ToolbarBindingAdapters.setToolbarTitle(toolbarView, 2131952262);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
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
