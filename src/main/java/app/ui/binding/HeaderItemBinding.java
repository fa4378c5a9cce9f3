/*
 * Binds a header item layout that has no variables. The constructor maps four slots through
 * VIEW_IDS and passes the header text, the root LinearLayout and the footer text to
 * AbstractTextFooterBinding. It then marks the binding dirty and requests a pass, and that pass
 * only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class HeaderItemBinding extends AbstractTextFooterBinding {
    /**
     * Three ids fill slots 1 to 3; slot 0 is the root, cast to LinearLayout.
     */
    public static final SparseIntArray VIEW_IDS;
    // View ids mapped to their index in the bindings array.
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131296551, 2);
        VIEW_IDS.put(2131297659, 3);
        VIEW_IDS.put(2131298110, 1);
    }
    /**
     * Nonzero means a pass is due: -1 while constructing, 1 after invalidateAll, 0 after
     * executeBindings.
     */
    public long dirtyFlags;

    public HeaderItemBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is slot 0 plus the three mapped ids; null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private HeaderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[3]);
        
        TextView footerView = (TextView) bindings[3];
        LinearLayout titleView = (LinearLayout) bindings[0];
        View dividerView = (View) bindings[1];
        TextView headerView = (TextView) bindings[2];

        this.dirtyFlags = -1;
        // Clears the tag of contentLayout; setRootTag then stores this binding on the root, and
        // invalidateAll sets the flag to 1 and schedules the first pass.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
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

    @Override
    public final void invalidateAll() {
        // Bit 0 is the only flag; requestRebind schedules executeBindings, which clears it again.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
