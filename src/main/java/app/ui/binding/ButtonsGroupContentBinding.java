/*
 * Concrete binding for a layout with no expressions: it maps fifteen view slots from the inflated
 * tree, hands eight of them to ButtonsGroupBinding and keeps only a dirty flag. The constructor
 * runs mapBindings, tags the root and calls invalidateAll. The pass scheduled that way runs
 * executeBindings, which just clears the flag, so hasPendingBindings turns false after that first
 * pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;

public final class ButtonsGroupContentBinding extends ButtonsGroupBinding {

    /**
     * Maps a view id to a slot index; mapBindings puts each found view at that index in its array.
     * For example, the entry with value 13 becomes bindings[13], which is passed on as
     * primaryButton. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Guarded by this object's monitor; a nonzero value means a rebind is pending.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298122, 1);
        sViewsWithIds.put(2131296571, 2);
        sViewsWithIds.put(2131297870, 3);
        sViewsWithIds.put(2131297869, 4);
        sViewsWithIds.put(2131297873, 5);
        sViewsWithIds.put(2131297934, 6);
        sViewsWithIds.put(2131297933, 7);
        sViewsWithIds.put(2131297991, 8);
        sViewsWithIds.put(2131297990, 9);
        sViewsWithIds.put(2131297994, 10);
        sViewsWithIds.put(2131297083, 11);
        sViewsWithIds.put(2131297825, 12);
        sViewsWithIds.put(2131296693, 13);
        sViewsWithIds.put(2131296724, 14);
    }

    public ButtonsGroupContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 is the array length, covering the root at slot 0 plus indices 1 to 14 from
        // sViewsWithIds; the length must exceed the largest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ButtonsGroupContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[13], (AppCompatButton) bindings[14],
                (Group) bindings[11], (TextView) bindings[12], (TextView) bindings[4],
                (TextView) bindings[7], (TextView) bindings[9], (LinearLayout) bindings[1]);
        // Type-check the views that the base binding keeps no field for.
        TextView text2 = (TextView) bindings[2];
        TextView text3 = (TextView) bindings[3];
        TextView text5 = (TextView) bindings[5];
        TextView text6 = (TextView) bindings[6];
        TextView text8 = (TextView) bindings[8];
        TextView text10 = (TextView) bindings[10];
        // invalidateAll overwrites this at once, leaving only bit 0x1 set.
        mDirtyFlags = -1;
        ((ScrollView) bindings[0]).setTag(null);
        // setRootTag stores this binding on root, which is how DataBindingUtil.getBinding(root)
        // finds it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply, so clearing the flag under the lock is all a pass
            // does.
            mDirtyFlags = 0;
        }
    }
}
