/*
 * Concrete statement-section binding with nothing of its own to draw. It maps the layout's views
 * into eleven slots, and its dirty flag only records whether the parent's forwarded invalidate has
 * been executed yet. The parent screen sets the label text directly and calls invalidateAll,
 * hasPendingBindings and executeBindingsOn on this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SectionBindingImpl extends SectionBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public SectionBindingImpl(DataBindingComponent component, View root) {
        // 11 slots, 0 to 10. The null includes argument means there are no nested layouts, and
        // slots 1 to 10 come from sViewsWithIds.
        this(component, root, mapBindings(component, root, 11, null, sViewsWithIds));
    }

    // bindings holds the layout's views by index
    private SectionBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Six of the eleven slots are kept in fields: 0 root, 10 group, 8 title, 2 subtitle, 3
        // value and 6 divider.
        super(component, root, (ConstraintLayout) bindings[0], (Group) bindings[10], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[3], (View) bindings[6]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        // The root must be attached before invalidateAll() asks for a rebind.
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
        synchronized (this) {
            // A single bit is enough, since there is no state to track.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag. Text the parent wrote into the labels is left untouched.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        SparseIntArray views = new SparseIntArray();
        sViewsWithIds = views;
        // Maps view ids to slots 1 to 10; the root takes slot 0.
        views.put(2131296928, 1);
        views.put(2131297921, 2);
        views.put(2131298020, 3);
        views.put(2131298018, 4);
        views.put(2131298113, 5);
        views.put(2131298112, 6);
        views.put(2131298023, 7);
        views.put(2131297867, 8);
        views.put(2131297866, 9);
        views.put(2131297070, 10);
    }
}
