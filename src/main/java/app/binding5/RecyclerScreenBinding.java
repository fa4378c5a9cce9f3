/*
 * Concrete binding for a four-view list screen: the public constructor maps the view tree into a
 * four-slot array once, and the private constructor passes the button, list and root to
 * RecyclerLayoutBinding. With no variables or observable fields, invalidateAll and executeBindings
 * only set and clear mDirtyFlags under the instance lock.
 */
package app.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import jp.branovo.cr.R;

public final class RecyclerScreenBinding extends RecyclerLayoutBinding {

    public long mDirtyFlags;

    /**
     * Ids for slots 1 to 3; slot 0, the root ConstraintLayout, is found by mapBindings without an
     * id entry.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTxt, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.actionButton, 3);
    }


    public RecyclerScreenBinding(DataBindingComponent dataBindingComponent, View root) {
        // 4 is one more than the highest slot index in sViewsWithIds.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 4, null, sViewsWithIds));
    }

    private RecyclerScreenBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root,
                (AppCompatButton) bindings[3],
                (RecyclerView) bindings[2],
                (ConstraintLayout) bindings[0]);
        TextView titleTxt = (TextView) bindings[1];

        mDirtyFlags = -1L;

        // Clears the root's binding tag after mapping; setRootTag below then attaches this binding
        // to the root.
        rootLayout.setTag((Object) null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
