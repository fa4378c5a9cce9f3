/*
 * Concrete binding for a screen with a toolbar and a web view. The public constructor has
 * mapBindings collect the layout's views into a four-slot array. The private constructor hands
 * slots 3, 0 and 1 to LicenseBinding as web view, root and toolbar, then schedules a rebind. On
 * that rebind, executeBindings sets the toolbar's navigation icon and title. mDirtyFlags, guarded
 * by this object's lock, decides whether any work is pending.
 */
package app.ui.mirerex;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.branovo.cr.views.common.ToolbarView;
import adapters.ToolbarBindingAdapters;

public final class FragmentLicenseBinding extends LicenseBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each entry maps an id to a slot of the bindings array: slot 2 is read back as an
        // appcompat Toolbar and slot 3 as the web view.
        sparseIntArray.put(2131298066, 2);
        sViewsWithIds.put(2131297314, 3);
    }

    public FragmentLicenseBinding(DataBindingComponent component, View view) {
        // 4 is the size of the bindings array, slots 0 to 3.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private FragmentLicenseBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (WebView) bindings[3], (ConstraintLayout) bindings[0], (ToolbarView) bindings[1]);
        
        WebView webView = (WebView) bindings[3];
        Toolbar appCompatToolbar = (Toolbar) bindings[2];

        this.mDirtyFlags = -1L;
        // Tags on the mapped root and toolbar are cleared, and setRootTag then attaches this
        // binding to the view.
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Flags are read and cleared under the lock, so a concurrent invalidateAll either shows up
        // in this pass or requests a later one.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Toolbar icon and title are set once, on the first pass.
        if ((flags & 1L) != 0L) {
            ToolbarBindingAdapters.setNavigationIcon(toolbar, 2131231049);
            ToolbarBindingAdapters.setTitle(toolbar, 2131952267);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags.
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
        // No observable fields exist, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, and executeBindings is the only method that tests it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
