/*
 * Concrete binding for the container-and-list layout. The root LinearLayout fills slot 0, and two
 * mapped ids fill slots 1 and 2 with a plain view and the RecyclerView. The constructor passes the
 * container and list up, clears the root's tag, attaches itself and marks the binding dirty. No
 * variables exist, so each rebind only clears the flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public final class RecyclerListBinding extends RecyclerContainerBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is cast only to View and slot 2 to RecyclerView, following this order.
        sViewsWithIds.put(2131298110, 1);
        sViewsWithIds.put(2131298141, 2);
    }

    public long mDirtyFlags = -1L;

    public RecyclerListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                3, null, sViewsWithIds));
    }

    private RecyclerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0], (RecyclerView) bindings[2]);
        

        LinearLayout layout = (LinearLayout) bindings[0];
        // checked for its type only, not kept as a field
        View dividerView = (View) bindings[1];



        // container is the base field holding slot 0, the root, so this clears the root's tag.
        container.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public static RecyclerListBinding bind(View view) {
        // Looks up the binding for a view of the same layout that RecyclerContainerBinding.inflate
        // uses, and casts it to this class. A view bound to another class throws
        // ClassCastException.
        return (RecyclerListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_fragment_bottom_card_select);
    }
}
