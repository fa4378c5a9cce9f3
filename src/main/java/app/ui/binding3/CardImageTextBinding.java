/*
 * Fills the image and two text views of AbstractImageTwoTextBinding, with a card as the root. The
 * public constructor maps the hierarchy into 6 slots, using VIEWS_WITH_IDS for everything but the
 * root. The layout has no bound expressions, so executeBindings only clears dirtyFlags:
 * invalidateAll makes hasPendingBindings true until the next scheduled pass clears it.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CardImageTextBinding extends AbstractImageTwoTextBinding {

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Nonzero means a pass is pending. Outside the constructor it is accessed only inside
     * synchronized (this).
     */
    public long dirtyFlags;

    static {
        // Only slot 0, the root card, is found without this map, so ids fill slots 1 to 5. For
        // example, id 2131297120 lands in slot 1, the image view.
        VIEWS_WITH_IDS.put(2131297120, 1);
        VIEWS_WITH_IDS.put(2131297151, 2);
        VIEWS_WITH_IDS.put(2131297957, 3);
        VIEWS_WITH_IDS.put(2131297958, 4);
        VIEWS_WITH_IDS.put(2131298002, 5);
    }

    public CardImageTextBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, VIEWS_WITH_IDS));
    }

    private CardImageTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 becomes the image view, and slots 3 and 5 the first and second text views. Slots
        // 2 and 4 are mapped but kept in no field.
        super(bindingComponent, view, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[5]);
        this.dirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        setRootTag(view);
        // Sets the flags to 1 and schedules a pass, so hasPendingBindings stays true until that
        // pass runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to push to the views, so the pass only marks the binding as up to
            // date.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
