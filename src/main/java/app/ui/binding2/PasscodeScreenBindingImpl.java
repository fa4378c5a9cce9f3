package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.d_2;
import androidx.databinding.k_2;

import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.passcode.PasscodeView;

/**
 * Binding for the passcode layout, with one dirty bit.
 */
public final class PasscodeScreenBindingImpl extends PasscodeScreenBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Slot numbers must stay below the 6 passed to the mapping call.
        sViewsWithIds.put(2131297893, 1);
        sViewsWithIds.put(2131297868, 2);
        sViewsWithIds.put(2131297096, 3);
        sViewsWithIds.put(2131298134, 4);
        sViewsWithIds.put(2131298124, 5);
    }

    public PasscodeScreenBindingImpl(d_2 _bindingComponent, View _root) {
        // Maps the layout's views once and hands them on to the private constructor.
        this(_bindingComponent, _root, k_2.i(_root, 6, null, sViewsWithIds));
    }

    private PasscodeScreenBindingImpl(d_2 _bindingComponent, View _root, Object[] bindings) {
        // Slot 0 is the root; slots 4 and 5 must hold the passcode and loading views.
        super(_bindingComponent, _root, (ConstraintLayout) bindings[0], (LoadingView) bindings[5], (PasscodeView) bindings[4]);

        // Clears the root's tag once its view is mapped.
        this.rootLayout.setTag(null);
        m(_root);
        // Forces the first binding pass.
        g();
    }

    
    
    @Override
    public final void b() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    
    @Override
    public final boolean e() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    
    
    
    
    
    
    
    
    
    @Override
    public final void g() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        k();
    }

}
