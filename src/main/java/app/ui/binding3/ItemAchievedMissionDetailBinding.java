/*
 * Complete binding for an achieved sub-mission row with nothing to bind: it collects four views by
 * id and hands them to AbstractViewImageTextBinding, keeping only a dirty flag itself.
 * Construction sets the flag and requests a rebind, and the next executeBindings clears it without
 * changing any view.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import jp.branovo.cr.R;

/**
 * Binding of item_achieved_mission_detail: one achieved sub-mission row (icon, title, rate and the
 * divider under it).
 */
public final class ItemAchievedMissionDetailBinding extends AbstractViewImageTextBinding {
    /**
     * Starts at 0 by default; the constructor's invalidateAll sets it to 1, so hasPendingBindings
     * is true until the first executeBindings.
     */
    public long dirtyFlags;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.first_text_view, 3);
        sViewsWithIds.put(R.id.second_text_view, 4);
    }

    public ItemAchievedMissionDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: slot 0 for the root and slots 1 to 4 for the ids in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemAchievedMissionDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views in the order divider, image, first text, second text, with the
        // component last.
        super(root, (View) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], bindingComponent);
        // Clears the root's layout tag after it has been collected.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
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
