/*
 * Concrete binding for a LinearLayout-and-RecyclerView layout; it maps views once through
 * mapBindings, passes two of them to the base class and afterwards only keeps a dirty flag. With
 * no variables and no observed fields, executeBindings has nothing to write and just clears the
 * flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class LinearRecyclerBindingImpl extends BaseLinearRecyclerBinding {

    /**
     * Id-to-slot table for mapBindings; slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.branovo.cr.R.id.pfm_summary_recyclerview, 1);
        sViewsWithIds.put(jp.branovo.cr.R.id.top, 2);
    }

    public long mDirtyFlags = -1L;

    public LinearRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LinearRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0], (RecyclerView) bindings[2]);
        
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        View secondView = (View) bindings[1];

        // Clears the root's tag; setRootTag then stores this binding on the view.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, since invalidateAll sets the flag
            // to 1.
            if (mDirtyFlags != 0) {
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
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
