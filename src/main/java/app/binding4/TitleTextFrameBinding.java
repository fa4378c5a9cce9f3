package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Binding whose root is a FrameLayout in slot 0 and whose title is a TextView in slot 1.
 */
public final class TitleTextFrameBinding extends TitleTextBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // Maps a view id to slot 1, which must stay below the size of 2.
        viewIndexMap.put(2131298002, 1);
    }

    public long dirtyFlags;

    public TitleTextFrameBinding(DataBindingComponent bindingComponent, View root) {
        // The size of 2 covers slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIndexMap));
    }

    // the views are looked up once and shared with the base class
    private TitleTextFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast throws if slot 1 is not a TextView.
        super(bindingComponent, root, (TextView) bindings[1]);

        this.dirtyFlags = -1;

        // Slot 0 must be a FrameLayout. Only its tag is cleared.
        FrameLayout rootView = (FrameLayout) bindings[0];
        rootView.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and calls k() once all fields are set.
        invalidateAll();
    }

    // resets the dirty flag
    @Override
    public void executeBindings() {

        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    // true while the dirty flag is set
    @Override
    public boolean hasPendingBindings() {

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

    // sets the dirty flag, then calls k()
    @Override
    public void invalidateAll() {

        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
