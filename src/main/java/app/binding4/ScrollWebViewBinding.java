package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;

/**
 * Binding whose root is a ScrollView in slot 0 and whose WebView is in slot 1.
 */
public final class ScrollWebViewBinding extends WebContentBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // Maps a view id to slot 1. The slot must stay below the size of 2 passed to i().
        viewIndexMap.put(2131298167, 1);
    }

    public long dirtyFlags;

    public ScrollWebViewBinding(DataBindingComponent bindingComponent, View root) {
        // The size of 2 covers slots 0 and 1. Growing the map past index 1 requires raising this
        // size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIndexMap));
    }

    // the views are looked up once and shared with the base class
    private ScrollWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast fails with ClassCastException if slot 1 is not a WebView.
        super(bindingComponent, root, (WebView) bindings[1]);

        this.dirtyFlags = -1;

        // Slot 0 must be a ScrollView, or this cast throws.
        ScrollView rootView = (ScrollView) bindings[0];
        rootView.setTag(null);

        setRootTag(root);
        // Setting the dirty flag last means k() runs with every field assigned.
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
