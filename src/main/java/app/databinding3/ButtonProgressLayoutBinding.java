/*
 * Concrete binding for the button-and-progress layout. A public constructor maps the view tree
 * once and hands the resulting array to a private constructor, which passes the button and
 * progress bar up to the base class. After tagging the root and invalidating, the only state is a
 * dirty flag, which executeBindings clears without touching any view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ButtonProgressLayoutBinding extends ButtonProgressBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The button lands in slot 1 and the progress bar in slot 2, matching the casts in the
        // private constructor.
        sViewsWithIds.put(2131296728, 1);
        sViewsWithIds.put(2131297543, 2);
    }

    public long mDirtyFlags = -1L;

    public ButtonProgressLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The mapping runs inside this delegating call, before the base constructor, because the
        // base constructor needs the views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                3, null, sViewsWithIds));
    }

    private ButtonProgressLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[1], (ProgressBar) bindings[2]);
        



        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
