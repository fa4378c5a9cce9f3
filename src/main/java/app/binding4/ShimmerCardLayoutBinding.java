package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Card binding with a CardView root in slot 0 and twenty-one id-mapped slots.
 */
public final class ShimmerCardLayoutBinding extends ShimmerCardBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // Indices 1 to 21 must stay distinct and below the size of 22 passed to i().
        viewIndexMap.put(2131297292, 1);
        viewIndexMap.put(2131297094, 2);
        viewIndexMap.put(2131297098, 3);
        viewIndexMap.put(2131297100, 4);
        viewIndexMap.put(2131297095, 5);
        viewIndexMap.put(2131297097, 6);
        viewIndexMap.put(2131297093, 7);
        viewIndexMap.put(2131298114, 8);
        viewIndexMap.put(2131297921, 9);
        viewIndexMap.put(2131296648, 10);
        viewIndexMap.put(2131297834, 11);
        viewIndexMap.put(2131297197, 12);
        viewIndexMap.put(2131297190, 13);
        viewIndexMap.put(2131296869, 14);
        viewIndexMap.put(2131297896, 15);
        viewIndexMap.put(2131297179, 16);
        viewIndexMap.put(2131297694, 17);
        viewIndexMap.put(2131297897, 18);
        viewIndexMap.put(2131297695, 19);
        viewIndexMap.put(2131297061, 20);
        viewIndexMap.put(2131297071, 21);
    }

    public long dirtyFlags;

    public ShimmerCardLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The size of 22 covers slots 0 to 21. A new map entry at 22 or above needs this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, viewIndexMap));
    }

    // the views are looked up once and shared with the base class
    private ShimmerCardLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only 13 of the 22 slots reach the base class. For example, slot 17 is skeletonPointTitle, slot
        // 19 is skeletonPointValue and slots 20 and 21 are the Groups. Each cast throws if a slot's
        // view type changes.
        super(bindingComponent, root, (Group) bindings[20], (Group) bindings[21], (ImageView) bindings[16], (ImageView) bindings[13], (ImageView) bindings[12], (ConstraintLayout) bindings[1], (ShimmerFrameLayout) bindings[17], (ShimmerFrameLayout) bindings[19], (TextView) bindings[11], (TextView) bindings[15], (TextView) bindings[18], (AppCompatTextView) bindings[9], (TextView) bindings[8]);

        this.dirtyFlags = -1;

        // Slot 0 must be a CardView. Only its tag is cleared.
        CardView view = (CardView) bindings[0];
        view.setTag(null);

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
