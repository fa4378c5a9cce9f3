/*
 * Concrete binding that locates its views through ViewDataBinding.mapBindings and keeps a dirty
 * flag for rebind scheduling. The public constructor asks mapBindings for four slots, using
 * viewIdMap to place views by id and slot 0 for the tagged root. The private constructor casts
 * those slots into the parent's fields, clears the root's tag, tags the view and calls
 * invalidateAll. With no variables or observed fields, invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear dirtyFlags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jp.branovo.cr.R;

public final class ButtonTabsBindingImpl extends ButtonTabsBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1 and is set to 1 by invalidateAll in the constructor; any nonzero value means a
     * rebind is pending.
     */
    public long dirtyFlags = -1L;
    public ButtonTabsBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }
    private ButtonTabsBindingImpl(DataBindingComponent bindingComponent, View root,Object[] bindings) {
        super(bindingComponent, root, ((AppCompatButton) bindings[3]), ((TabLayout) bindings[2]),((ConstraintLayout) bindings[0]), ((ViewPager2) bindings[1])
        );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }
    static {
        viewIdMap.put(R.id.tabs, 1);
        viewIdMap.put(R.id.pager, 2);
        viewIdMap.put(R.id.cancel_button, 3);
    }
}
