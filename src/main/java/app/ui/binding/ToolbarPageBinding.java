/*
 * Binds a page layout with a toolbar, a scroll view, two text views, a frame, a button, and error
 * and loading views. On its first pass it sets the toolbar's icon, background and title from fixed
 * resource ids. The public constructor has mapBindings fill a 15-slot array, and the private one
 * casts eight of those slots into the ContentScreenBinding constructor. It then clears the tags on
 * the root and the toolbar and schedules a rebind. mDirtyFlags carries the single dirty bit
 * between invalidateAll, hasPendingBindings and executeBindings.
 */
package app.ui.binding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.ToolbarView;
import adapters.ToolbarBindingAdapters;

public final class ToolbarPageBinding extends ContentScreenBinding {
    /**
     * Maps thirteen view ids to slots 2 through 14. Slots 0 and 1 are the tagged root
     * CoordinatorLayout and the toolbar.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297287, 2);
        sViewsWithIds.put(2131298066, 3);
        sViewsWithIds.put(2131297629, 4);
        sViewsWithIds.put(2131297790, 5);
        sViewsWithIds.put(2131297789, 6);
        sViewsWithIds.put(2131297791, 7);
        sViewsWithIds.put(2131296928, 8);
        sViewsWithIds.put(2131298017, 9);
        sViewsWithIds.put(2131298016, 10);
        sViewsWithIds.put(2131297290, 11);
        sViewsWithIds.put(2131296690, 12);
        sViewsWithIds.put(2131298111, 13);
        sViewsWithIds.put(2131298124, 14);
    }

    public long mDirtyFlags = -1L;
    public ToolbarPageBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // There are 15 slots, enough for the highest mapped index, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ToolbarPageBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // layout
        super(bindingComponent, root
            , (AppCompatButton) bindings[12]
            , (FrameLayout) bindings[11]
            , (ScrollView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (ErrorView) bindings[13]
            , (LoadingView) bindings[14]
            , (ToolbarView) bindings[1]
        );
        // views
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // toolbarView is the field that the ContentScreenBinding constructor set from slot 1. Its
        // tag is cleared after mapBindings has read it.
        this.toolbarView.setTag(null);
        // runtime
        setRootTag(root);
        // Sets bit 0 and requests a rebind, so the toolbar is styled on the first pass without the
        // caller invalidating it.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override public final void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, so this assignment marks everything dirty.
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
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and zeroed together under the lock, so an invalidateAll that
            // arrives during the pass is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Applies the icon, the background and then the title only when bit 0 was set. If the
        // method is called again without a new invalidateAll, it does nothing.
        if ((dirtyFlags & (0x1L << 0)) != 0) {
            ToolbarBindingAdapters.setIconRes(this.toolbarView, 2131231012);
            ToolbarBindingAdapters.setBackgroundRes(this.toolbarView, 2131231049);
            ToolbarBindingAdapters.setTitleRes(this.toolbarView, 2131952015);
        }
    }
}
