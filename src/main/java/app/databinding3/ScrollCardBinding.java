/*
 * Binding for a NestedScrollView root that contains two RecyclerViews and a button. It maps seven
 * slots and passes four views to ScrollLayoutBinding; slots 1, 2 and 4 are located but not stored.
 * Construction untags the scroll view, tags the root with this binding and queues a pass, which
 * only resets the dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollCardBinding extends ScrollLayoutBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Six ids fill slots 1 to 6; the scroll view is slot 0.
        sViewsWithIds.put(2131296854, 1);
        sViewsWithIds.put(2131297653, 2);
        sViewsWithIds.put(2131297592, 3);
        sViewsWithIds.put(2131297658, 4);
        sViewsWithIds.put(2131297595, 5);
        sViewsWithIds.put(2131296733, 6);
    }

    public ScrollCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private ScrollCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 6 is the button, slot 0 the scroll view, slot 3 topRecyclerView and slot 5
        // bottomRecyclerView. Swapping slots 3 and 5 would swap the two lists with no cast error.
        super(bindingComponent, view, (AppCompatButton) bindings[6], (NestedScrollView) bindings[0], (RecyclerView) bindings[3], (RecyclerView) bindings[5]);
        // All bits are set until invalidateAll narrows the flag to 1.
        this.mDirtyFlags = -1L;
        // Clears the tag that mapBindings used to find the root.
        this.scrollView.setTag(null);
        setRootTag(view);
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
