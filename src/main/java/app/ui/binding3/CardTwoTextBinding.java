/*
 * Fills the two text views of AbstractTwoTextBinding, with a card as the root. The public
 * constructor maps the hierarchy into 5 slots, using VIEWS_WITH_IDS for all but the root, and the
 * private constructor casts the chosen slots into fields. No expressions are bound, so
 * executeBindings only clears dirtyFlags, which invalidateAll sets to 1.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CardTwoTextBinding extends AbstractTwoTextBinding {

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Nonzero means a pass is pending. Outside the constructor it is changed only under the
     * object's lock.
     */
    public long dirtyFlags;

    static {
        // Slot 0 is the root card, so ids fill slots 1 to 4. The id 2131297957, for example, lands
        // in slot 2, the first text view.
        VIEWS_WITH_IDS.put(2131297151, 1);
        VIEWS_WITH_IDS.put(2131297957, 2);
        VIEWS_WITH_IDS.put(2131297958, 3);
        VIEWS_WITH_IDS.put(2131298002, 4);
    }

    public CardTwoTextBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, VIEWS_WITH_IDS));
    }

    private CardTwoTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 2 and 4 become the first and second text views. Slots 1 and 3 are mapped but kept
        // in no field.
        super(bindingComponent, view, (TextView) bindings[2], (TextView) bindings[4]);
        this.dirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        setRootTag(view);
        // Sets the flags to 1 and schedules a pass that clears them.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No views take bound values, so the pass only resets the flags.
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
        // The superclass was told there are 0 observable fields, so no change can arrive here.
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
