package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.databinding.d_2;

/**
 * Binding with a LinearLayout root and two NumberPickers.
 */
public final class NumberPickerPairBinding extends NumberPickerBinding2 {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // Slots 1 and 2 must stay below the size of 3 passed to i().
        viewIndexMap.put(2131298181, 1);
        viewIndexMap.put(2131297385, 2);
    }

    public long dirtyFlags;

    public NumberPickerPairBinding(d_2 bindingComponent, View root) {
        // The size of 3 covers slots 0 to 2.
        this(bindingComponent, root, i(root, 3, null, viewIndexMap));
    }

    // the views are looked up once and shared with the base class
    private NumberPickerPairBinding(d_2 bindingComponent, View root, Object[] bindings) {
        // The order is crossed: firstPicker comes from slot 2 and secondPicker from slot 1.
        // Swapping the map entries would swap the pickers.
        super(bindingComponent, root, (NumberPicker) bindings[2], (NumberPicker) bindings[1]);

        this.dirtyFlags = -1;

        // Slot 0 must be a LinearLayout.
        LinearLayout rootView = (LinearLayout) bindings[0];
        rootView.setTag(null);

        m(root);
        // Marks the binding dirty and calls k() after all fields are set.
        g();
    }

    // resets the dirty flag
    @Override
    public void b() {

        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    // true while the dirty flag is set
    @Override
    public boolean e() {

        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // sets the dirty flag, then calls k()
    @Override
    public void g() {

        synchronized (this) {
            dirtyFlags = 1;
        }
        k();
    }
}
