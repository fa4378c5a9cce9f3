package app.databinding.renewal;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FragmentSplashBinding
extends ViewDataBinding {
    public static final int INITIAL_VALUE;
    /**
     * All bits start set, so hasPendingBindings() reports pending changes until executeBindings() clears the flags.
     */
    public long mDirtyFlags = -1L;

    static {
        INITIAL_VALUE = 0;
    }

    public FragmentSplashBinding(DataBindingComponent databindingComponent, View view) {
        super(databindingComponent, view, 0);
        // One view is taken from the root, and the FrameLayout at index 0 has its tag cleared.
        Object[] objectArray = mapBindings(databindingComponent, view, 1, null, null);
        ((FrameLayout)objectArray[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Dirty flags are only read or written while holding this lock, so executeBindings(), hasPendingBindings() and invalidateAll() see
        // consistent values.
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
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
        // requestRebind() runs outside the lock, after the flag is already set.
        this.requestRebind();
    }

}
