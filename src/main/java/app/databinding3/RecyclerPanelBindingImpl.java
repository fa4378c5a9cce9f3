/*
 * Concrete RecyclerPanelBinding. mapBindings collects 15 slots from the inflated tree, and the
 * private constructor casts eight of them into the base fields and treats slot 0 as the root
 * CardView. The binding is then tagged on the root and marked dirty. With no variables to apply,
 * executeBindings only clears the dirty flag and writes nothing to the views.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerPanelBindingImpl extends RecyclerPanelBinding  {


    /**
     * Keys map to slots 1 to 14; slot 0, the root, has no key.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(2131297120, 1);
        viewIdMap.put(2131297902, 2);
        viewIdMap.put(2131298008, 3);
        viewIdMap.put(2131296729, 4);
        viewIdMap.put(2131297322, 5);
        viewIdMap.put(2131296928, 6);
        viewIdMap.put(2131298005, 7);
        viewIdMap.put(2131298100, 8);
        viewIdMap.put(2131297191, 9);
        viewIdMap.put(2131297714, 10);
        viewIdMap.put(2131297926, 11);
        viewIdMap.put(2131297925, 12);
        viewIdMap.put(2131297710, 13);
        viewIdMap.put(2131297075, 14);
    }
    /**
     * Set to 0x1 by the constructor's invalidateAll and back to 0 by executeBindings; the initial
     * -1 is replaced before the constructor returns.
     */
    public long mDirtyFlags = -1;

    public RecyclerPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }
    private RecyclerPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // itemList comes from slot 5, actionButton from slot 4 and emptyText from slot 3.
        super(bindingComponent, root
            , (AppCompatButton) bindings[4]
            , (Group) bindings[14]
            , (ImageView) bindings[9]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (View) bindings[8]
            );

        ((CardView) bindings[0]).setTag(null);

        // Tags the root with this binding after the root's own tag has been cleared.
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags =0L;
        }
    }
}
