/*
 * Binds the views of a form page and, on its first binding pass, sets the toolbar's icon,
 * background and title from fixed resource ids. mapBindings fills a 17-slot array from the
 * inflated tree. The private constructor casts eleven slots into FormPageBindingBase, clears the
 * tags on the root and the toolbar, records itself on the root view, and calls invalidateAll. From
 * then on, mDirtyFlags carries one dirty bit: invalidateAll sets it, hasPendingBindings reports
 * it, and executeBindings reads and clears it under the lock.
 */
package app.ui.binding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.ToolbarView;
import adapters.ToolbarBindingAdapters;

public final class FormPageBinding extends FormPageBindingBase {
    /**
     * Maps fifteen view ids to slots 2 through 16. Slots 0 and 1 hold the tagged root and toolbar.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297287, 2);
        sViewsWithIds.put(2131298066, 3);
        sViewsWithIds.put(2131297629, 4);
        sViewsWithIds.put(2131297835, 5);
        sViewsWithIds.put(2131297970, 6);
        sViewsWithIds.put(2131297836, 7);
        sViewsWithIds.put(2131297812, 8);
        sViewsWithIds.put(2131297813, 9);
        sViewsWithIds.put(2131297208, 10);
        sViewsWithIds.put(2131296966, 11);
        sViewsWithIds.put(2131296760, 12);
        sViewsWithIds.put(2131297291, 13);
        sViewsWithIds.put(2131296738, 14);
        sViewsWithIds.put(2131298111, 15);
        sViewsWithIds.put(2131298124, 16);
    }

    public long mDirtyFlags = -1L;
    /**
     * Here the component parameter is marked nullable, unlike in DetailPageBinding and
     * ToolbarPageBinding. It is passed unchanged to mapBindings and to the base constructor.
     */
    public FormPageBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // There are 17 slots, enough for the tagged slots 0 and 1 and for the highest mapped
        // index, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private FormPageBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // layout
        super(bindingComponent, root
            , (AppCompatButton) bindings[14]
            , (AppCompatButton) bindings[12]
            , (TextInputEditText) bindings[11]
            , (TextInputLayout) bindings[10]
            , (FrameLayout) bindings[13]
            , (ScrollView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (ErrorView) bindings[15]
            , (LoadingView) bindings[16]
            , (ToolbarView) bindings[1]
        );
        // views
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // toolbarView is read back from the field that the base constructor has just set from slot
        // 1. Its tag is cleared after mapBindings has used it.
        this.toolbarView.setTag(null);
        // runtime
        setRootTag(root);
        // Sets bit 0 and requests a rebind, so the toolbar receives its resources on the first
        // pass without any further call.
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
            // Bit 0 is the only flag, so this assignment marks the whole layout dirty.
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
            // Copying and zeroing under the lock means a concurrent invalidateAll is either
            // included in this pass or left set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When bit 0 is set, the icon, background and title are applied in that order. The first
        // pass after construction always takes this branch, because the constructor set the bit
        // and only this method clears it.
        if ((dirtyFlags & (0x1L << 0)) != 0) {
            ToolbarBindingAdapters.setIconRes(this.toolbarView, 2131231012);
            ToolbarBindingAdapters.setBackgroundRes(this.toolbarView, 2131231049);
            ToolbarBindingAdapters.setTitleRes(this.toolbarView, 2131952027);
        }
    }
}
