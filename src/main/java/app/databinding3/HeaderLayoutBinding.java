/*
 * Binding built from several root views. mapBindings scans all of them into four slots, and the
 * ConstraintLayout, ImageView and TextView go to ItemCardBinding as rootLayout, icon and title.
 * Construction untags the root, tags every root with this binding and queues one pass that only
 * clears the dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;

public final class HeaderLayoutBinding extends ItemCardBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // The icon takes slot 1 and the title slot 2; slot 3 is located only, and slot 0 is the
        // root.
        sViewsWithIds.put(2131297120, 1);
        sViewsWithIds.put(2131297915, 2);
        sViewsWithIds.put(2131297710, 3);
    }

    public HeaderLayoutBinding(DataBindingComponent bindingComponent, View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 4, null, sViewsWithIds));
    }

    private HeaderLayoutBinding(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // views[0] is the root view given to ViewDataBinding.
        super(bindingComponent, views[0], (ConstraintLayout)bindings[0], (ImageView)bindings[1], (TextView)bindings[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        // Tags all roots, not just views[0], so a lookup from any of them finds this binding.
        setRootTag(views);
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
