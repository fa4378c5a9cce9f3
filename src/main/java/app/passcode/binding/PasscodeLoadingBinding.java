package app.passcode.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.d_2;
import androidx.databinding.k_2;

import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.passcode.PasscodeView;

public final class PasscodeLoadingBinding
extends PasscodeLoadingBindingBase {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Starts as all bits set so the first check reports pending bindings.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(2131297893, 1);
        VIEW_ID_MAP.put(2131297868, 2);
        VIEW_ID_MAP.put(2131297096, 3);
        VIEW_ID_MAP.put(2131298134, 4);
        VIEW_ID_MAP.put(2131298124, 5);
    }

    public PasscodeLoadingBinding(d_2 bindingComponent, View view) {
        // Six slots: index 0 is the root, and 1 to 5 follow the order in VIEW_ID_MAP.
        Object[] objectArray = k_2.i(view, 6, null, VIEW_ID_MAP);
        Guideline guideline = (Guideline)objectArray[3];
        TextView textView = (TextView)objectArray[2];
        TextView textView2 = (TextView)objectArray[1];
        super(bindingComponent, view, (ConstraintLayout)objectArray[0], (LoadingView)objectArray[5], (PasscodeView)objectArray[4]);
        // Clearing the root tag keeps the binding from finding it as a tagged view again.
        this.rootLayout.setTag(null);
        this.m(view);
        // Schedules the first pass, which just clears the flags.
        this.g();
    }

    // Clears the dirty flags; the layout has no bound expressions.
    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    // Reports whether bindings are still pending.
    @Override
    public final boolean e() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and asks for a rebind.
    @Override
    public final void g() {
        synchronized (this) {
            // Only one bit is used, because the layout binds no variables.
            this.dirtyFlags = 1L;
        }
        super.k();
    }
}
