/*
 * Complete binding for an achieved point-up mission item with nothing to bind: it collects three
 * views by id into public final fields and keeps only a dirty flag. Construction sets the flag and
 * requests a rebind, and the next executeBindings clears it without changing any view, so the
 * views show whatever the layout or other code gives them.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.branovo.cr.R;

/**
 * Binding of item_achieved_non_financial_mission_item: the point-up header, its title and the list
 * of achieved sub-missions.
 */
public final class ItemAchievedNonFinancialMissionItemBinding extends ViewDataBinding {
    /**
     * Holds 0 until the constructor's invalidateAll sets it to 1; executeBindings then resets it
     * to 0.
     */
    public long dirtyFlags;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_point_up_info, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    /**
     * Typed as a plain View, so any view class in the layout under this id fits the cast.
     */
    public final View viewPointUpInfo;

    public final TextView titleView;

    public final RecyclerView recyclerView;

    public ItemAchievedNonFinancialMissionItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and the three mapped ids at 1 to 3; mapBindings is static, so
        // it can run before the constructor chain.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemAchievedNonFinancialMissionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.viewPointUpInfo = (View) bindings[1];
        this.titleView = (TextView) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        // Clears the root's layout tag after it has been collected.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemAchievedNonFinancialMissionItemBinding bind(View view) {
        // Goes through data binding's mapper with the default component, unlike a direct
        // constructor call, and the view must be this layout's root.
        return (ItemAchievedNonFinancialMissionItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_achieved_non_financial_mission_item);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
