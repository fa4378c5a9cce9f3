/*
 * Binds the splash layout, which has no variables or observable fields, so the binding cycle only
 * tracks whether a rebind is pending. dirtyFlags is the whole state: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, each under the binding's own lock.
 */
package splash;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.branovo.cr.R;

/**
 * Binding of fragment_splash: the splash screen has no variables and no views that its code
 * looks up, so only the root is kept (jp.branovo.cr.launch's DataBinderMapperImpl makes it).
 */
public final class FragmentSplashBinding extends ViewDataBinding {
    /**
     * Zero means nothing is pending; any other value means a rebind is due.
     */
    public long dirtyFlags;

    public FragmentSplashBinding(DataBindingComponent bindingComponent, View view) {
        // The 0 is the count of observable local fields, and this layout has none.
        super(bindingComponent, view, 0);
        this.dirtyFlags = -1L;
        setRootTag(view);
        // Marks the binding dirty and schedules the first rebind, so hasPendingBindings stays true
        // until executeBindings runs.
        invalidateAll();
    }

    /**
     * Inflates through DataBindingUtil so that the mapper creates this class; attachToRoot has its
     * LayoutInflater meaning.
     */
    public static FragmentSplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_splash, root, attachToRoot, null);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so running the bindings only clears the pending state.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value would do, since hasPendingBindings only tests for zero.
            this.dirtyFlags = 1L;
        }
        // Called after the lock is released, so the rebind request does not run while holding the
        // binding's monitor.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the framework that no rebind is needed, since no observable field
        // exists.
        return false;
    }
}
