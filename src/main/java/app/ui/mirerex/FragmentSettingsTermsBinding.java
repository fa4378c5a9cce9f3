/*
 * Concrete binding for a screen whose only bound view is a toolbar. mapBindings fills a three-slot
 * array, slot 1 goes to ToolbarBinding, and the root in slot 0 is only untagged, not stored.
 * invalidateAll schedules a pass in which executeBindings sets the toolbar icon and title under
 * the dirty-flag lock.
 */
package app.ui.mirerex;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.branovo.cr.views.common.ToolbarView;
import adapters.ToolbarBindingAdapters;

public final class FragmentSettingsTermsBinding extends ToolbarBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps an id to slot 2 of the bindings array, which is read back as an appcompat Toolbar.
        sparseIntArray.put(2131298066, 2);
    }

    public FragmentSettingsTermsBinding(DataBindingComponent component, View view) {
        // 3 is the size of the bindings array, slots 0 to 2.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private FragmentSettingsTermsBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ToolbarView) bindings[1]);
        
        Toolbar appCompatToolbar = (Toolbar) bindings[2];

        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        // Tags are cleared once the views are mapped, and setRootTag then ties this binding to the
        // root view.
        constraintLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The read-and-clear happens under the same lock as invalidateAll, so a request made
        // during a pass leads to another pass.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Toolbar icon and title are set once, on the first pass.
        if ((flags & 1L) != 0L) {
            ToolbarBindingAdapters.setNavigationIcon(toolbar, 2131231049);
            ToolbarBindingAdapters.setTitle(toolbar, 2131953161);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings has consumed the flag set by invalidateAll.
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
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting bit 1 makes the next executeBindings apply the toolbar icon and title again.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
