/*
 * Binds a result layout that has no variables or expressions. The constructor maps the inflated
 * views into a fixed slot array, hands selected slots to the base class, and then marks itself
 * dirty. A later pass only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;

public final class SimulateResultBinding extends ContentBindingBase {

    /**
     * Maps view ids to slots 1 to 13 of the bindings array; slot 0 holds the root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();


    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(2131298122, 1);
        VIEW_IDS.put(2131297506, 2);
        VIEW_IDS.put(2131298055, 3);
        VIEW_IDS.put(2131297931, 4);
        VIEW_IDS.put(2131298054, 5);
        VIEW_IDS.put(2131297927, 6);
        VIEW_IDS.put(2131297930, 7);
        VIEW_IDS.put(2131298053, 8);
        VIEW_IDS.put(2131297880, 9);
        VIEW_IDS.put(2131297881, 10);
        VIEW_IDS.put(2131297068, 11);
        VIEW_IDS.put(2131296724, 12);
        VIEW_IDS.put(2131296746, 13);
    }

    public SimulateResultBinding(final androidx.databinding.DataBindingComponent component, final View view) {
        // The array has 14 entries: the root plus the thirteen mapped ids.
        this(component, view, mapBindings(component, view, 14, null, VIEW_IDS));
    }

    private SimulateResultBinding(final androidx.databinding.DataBindingComponent component, final View view, Object[] bindings) {
        // Slots 12 and 13 become the buttons, 11 the group, 9, 6 and 4 the text views, and 1 the
        // container. The other mapped slots are not kept.
        super(component, view, (AppCompatButton) bindings[12], (AppCompatButton) bindings[13], (Group) bindings[11], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[4], (LinearLayout) bindings[1]);
        

        ((ScrollView) bindings[0]).setTag(null);
        // The root is tagged before invalidateAll, so the rebind request finds this binding
        // attached to its view.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions, a pass only clears the flag. For example, 1 after invalidateAll
            // becomes 0, and hasPendingBindings then returns false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 replaces the initial -1, and requestRebind then schedules the clearing
            // pass.
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }
}
