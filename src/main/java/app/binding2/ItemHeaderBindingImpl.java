/*
 * Concrete header binding built from six slots returned by mapBindings: slot 0 is the tagged root
 * ConstraintLayout, and slots 1 to 5 come from the ids in viewIdMap. The private constructor casts
 * slot 3 to the image view and slots 5 and 4 to the title and subtitle text fields. It then clears
 * the root tag and schedules a rebind. executeBindings has nothing to bind and just clears
 * dirtyFlags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.branovo.cr.R;

public final class ItemHeaderBindingImpl extends ItemHeaderBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public ItemHeaderBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }
    private ItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root,Object[] bindings) {
        super(bindingComponent, root, ((AppCompatImageView) bindings[3]), ((TextView) bindings[5]), ((TextView) bindings[4]));
        // The guideline slots are cast into locals only and are not stored in any field; the casts
        // still fail if those views have another type.
        Guideline guideline = (Guideline) bindings[1];
        Guideline guideline2 = (Guideline) bindings[2];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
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
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.guideline1, 1);
        viewIdMap.put(R.id.guideline2, 2);
        viewIdMap.put(R.id.image_view, 3);
        // Title is slot 5 and subtitle is slot 4, matching the order of the casts in the
        // constructor.
        viewIdMap.put(R.id.title_text, 5);
        viewIdMap.put(R.id.subtitle_text, 4);
    }
}
