package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.d_2;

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

    public ButtonRowDetailBinding(d_2 bindingComponent, View[] roots) {
        // The size of 8 covers slots 0 through 7. A higher index in the map needs a larger size.
        this(bindingComponent, roots, j(roots, 8, viewIndexMap));
    }

    // the views are looked up once and shared with the base class
    private ButtonRowDetailBinding(d_2 bindingComponent, View[] roots, Object[] bindings) {
        // The base class is given roots[0], so the array must not be empty. buttonLeft comes from
        // slot 7 and buttonRight from slot 5. Slot 6 is not passed on.
        super(bindingComponent, roots[0], (ImageButton) bindings[7], (FrameLayout) bindings[4], (FrameLayout) bindings[3], (ImageButton) bindings[5], (FrameLayout) bindings[1], (Space) bindings[0], (TextView) bindings[2]);

        this.dirtyFlags = -1;

        // Only the containers, spacer and title have their tags cleared. The two buttons keep
        // theirs.
        this.containerLeft.setTag(null);
        this.containerCenter.setTag(null);
        this.containerRight.setTag(null);
        this.spacer.setTag(null);
        this.titleText.setTag(null);

        // Receives the whole roots array, where the single-root bindings call m(root).
        n(roots);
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
