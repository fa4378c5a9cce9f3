package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Button row built from an array of root views instead of a single root.
 */
public final class ButtonRowDetailBinding extends ButtonRowBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // Three ids map to slots 5, 6 and 7. Slots 0 to 4 are filled without an entry here.
        viewIndexMap.put(2131296769, 5);
        viewIndexMap.put(2131296767, 6);
        viewIndexMap.put(2131296765, 7);
    }

    public long dirtyFlags;

    public ButtonRowDetailBinding(DataBindingComponent bindingComponent, View[] roots) {
        // The size of 8 covers slots 0 through 7. A higher index in the map needs a larger size.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, null, viewIndexMap));
    }

    // the views are looked up once and shared with the base class
    private ButtonRowDetailBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The base class is given roots[0], so the array must not be empty. buttonToolbarEnd comes from
        // slot 7 and buttonToolbarStart from slot 5. Slot 6 is not passed on.
        super(bindingComponent, roots[0], (ImageButton) bindings[7], (FrameLayout) bindings[4], (FrameLayout) bindings[3], (ImageButton) bindings[5], (FrameLayout) bindings[1], (Space) bindings[0], (TextView) bindings[2]);

        this.dirtyFlags = -1;

        // Only the containers, spacer and title have their tags cleared. The two buttons keep
        // theirs.
        this.buttonToolbarEndClick.setTag(null);
        this.containerCenter.setTag(null);
        this.buttonToolbarStartClick.setTag(null);
        this.spacer.setTag(null);
        this.textToolbarTitle.setTag(null);

        // Receives the whole roots array, where the single-root bindings call m(root).
        setRootTag(roots);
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
