/*
 * Concrete binding for the passcode screen layout. mapBindings fills a six-slot array from the id
 * table, the private constructor picks out the root, loading and passcode views, and invalidateAll
 * marks the binding dirty. A rebind has no variables to apply and only clears the dirty flags.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.passcode.PasscodeView;

public final class PasscodeScreenBindingImpl extends PasscodeScreenBinding {
    /**
     * Five ids fill slots 1 to 5, with slot 0 kept for the root, hence the size 6 passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131297893, 1);
        sViewsWithIds.put(2131297868, 2);
        sViewsWithIds.put(2131297096, 3);
        sViewsWithIds.put(2131298134, 4);
        sViewsWithIds.put(2131298124, 5);
    }

    public PasscodeScreenBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // Maps the layout's views once and hands them on to the private constructor.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, null, sViewsWithIds));
    }

    private PasscodeScreenBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Slot 0 is the root layout, slot 5 the loading view and slot 4 the passcode view.
        super(_bindingComponent, _root, (ConstraintLayout) bindings[0], (LoadingView) bindings[5], (PasscodeView) bindings[4]);

        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so this only resets the flags that hasPendingBindings
            // reads.
            dirtyFlags = 0;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
            dirtyFlags = 1;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

}
