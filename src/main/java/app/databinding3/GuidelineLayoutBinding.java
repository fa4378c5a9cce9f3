/*
 * Binding for a ConstraintLayout screen that keeps no view fields. It maps eight slots only to
 * find and untag the root, then tags the root with itself and queues one pass. The seven ids in
 * the table are located during mapping but not stored.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class GuidelineLayoutBinding extends GuideBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Seven ids fill slots 1 to 7; slot 0 is the root.
        sViewsWithIds.put(2131297921, 1);
        sViewsWithIds.put(2131297862, 2);
        sViewsWithIds.put(2131297960, 3);
        sViewsWithIds.put(2131297961, 4);
        sViewsWithIds.put(2131297091, 5);
        sViewsWithIds.put(2131297937, 6);
        sViewsWithIds.put(2131296928, 7);
    }

    public GuidelineLayoutBinding(DataBindingComponent bindingComponent, View view) {
        // A local field count of 0 means no observables are tracked.
        super(bindingComponent, view, 0);
        // All bits are set until invalidateAll narrows the flag to 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)mapBindings(bindingComponent, view, 8, null, sViewsWithIds)[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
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
}
