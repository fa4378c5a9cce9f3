/*
 * Binds a layout whose root is a RecyclerView and exposes that view as a field. The constructor
 * maps one slot with no id table, clears the list's tag, attaches itself to the root and requests
 * a first rebind. Since no variables exist, rebinds only reset the dirty flag. A static bind finds
 * the binding for an already inflated view.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public final class RecyclerOnlyBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public final RecyclerView recyclerView;

    public long mDirtyFlags = -1L;

    public RecyclerOnlyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Index 0 is the root itself; a root that is not a RecyclerView fails this cast.
        RecyclerView list = (RecyclerView) mapBindings(bindingComponent, root,
                1, null, null)[0];



        recyclerView = list;

        recyclerView.setTag(null);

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

    public static RecyclerOnlyBinding bind(View view) {
        // Returns the binding recorded for the view under that layout, using the default
        // component.
        return (RecyclerOnlyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_utility_recommend);
    }
}
