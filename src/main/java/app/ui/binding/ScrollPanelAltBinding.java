/*
 * Concrete AbstractButtonRowBinding with a ScrollView root and no layout variables. It maps six
 * slots and hands the button, info text and content layout to its parent. Its binding pass only
 * clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

public final class ScrollPanelAltBinding extends AbstractButtonRowBinding {

    // view id -> slot in the mapped bindings array
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131298122, 1);
        viewIndexes.put(2131297793, 2);
        viewIndexes.put(2131297792, 3);
        viewIndexes.put(2131297794, 4);
        viewIndexes.put(2131296724, 5);
    }

    public long dirtyFlags = -1;

    public ScrollPanelAltBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Six slots: 0 is the root ScrollView, and 1 to 5 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIndexes));
    }

    private ScrollPanelAltBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 5 becomes actionButton, 3 becomes infoText and 1 becomes contentLayout.
        super(bindingComponent, root, (AppCompatButton) bindings[5], (TextView) bindings[3], (LinearLayout) bindings[1]);
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves bit 1 pending, so hasPendingBindings is true until the first pass runs.
        invalidateAll();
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
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing in the layout is bound, so clearing the flag is the whole pass.
            this.dirtyFlags = 0L;
        }
    }
}
