package app.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

/**
 * Binding whose CardView root is in slot 0, with one id-mapped slot.
 */
public final class CardImageBinding extends CardViewBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // Maps a view id to slot 1, which must stay below the size of 2. That slot is never read.
        viewIndexMap.put(2131297168, 1);
    }

    public long dirtyFlags;

    public CardImageBinding(DataBindingComponent bindingComponent, View root) {
        // The size of 2 covers slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIndexMap));
    }

    // the views are looked up once and shared with the base class
    private CardImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[0]);

        this.dirtyFlags = -1;

        // Only the CardView's tag is cleared.
        this.cardView.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and calls k() after all fields are set.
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
