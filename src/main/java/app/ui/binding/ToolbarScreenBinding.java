/*
 * Concrete ScreenBindingBase2 binding for a layout whose only expressions are two fixed
 * ToolbarBindingAdapters calls on toolbarView. The constructor maps 24 view slots, passes twelve
 * of them to the base and casts the rest. It then resets the root and toolbar tags and calls
 * invalidateAll. executeBindings takes and clears the dirty flags under the lock, then runs the
 * two adapter calls when bit 0x1 was set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.ToolbarView;
import adapters.ToolbarBindingAdapters;

public final class ToolbarScreenBinding extends ScreenBindingBase2 {

    /**
     * Shared by all instances. The values 2 to 23 are slot indices, and the largest, 23, must stay
     * below the 24 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297287, 2);
        sViewsWithIds.put(2131298066, 3);
        sViewsWithIds.put(2131297630, 4);
        sViewsWithIds.put(2131298122, 5);
        sViewsWithIds.put(2131297909, 6);
        sViewsWithIds.put(2131297894, 7);
        sViewsWithIds.put(2131297973, 8);
        sViewsWithIds.put(2131296820, 9);
        sViewsWithIds.put(2131297795, 10);
        sViewsWithIds.put(2131297844, 11);
        sViewsWithIds.put(2131297815, 12);
        sViewsWithIds.put(2131297816, 13);
        sViewsWithIds.put(2131297931, 14);
        sViewsWithIds.put(2131296745, 15);
        sViewsWithIds.put(2131297504, 16);
        sViewsWithIds.put(2131297907, 17);
        sViewsWithIds.put(2131297840, 18);
        sViewsWithIds.put(2131297808, 19);
        sViewsWithIds.put(2131297807, 20);
        sViewsWithIds.put(2131296690, 21);
        sViewsWithIds.put(2131298111, 22);
        sViewsWithIds.put(2131298124, 23);
    }

    public ToolbarScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; slot 1, which is not in sViewsWithIds, is found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private ToolbarScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: bindings[5] reaches the base as a ConstraintLayout and bindings[22] as the
        // ErrorView.
        super(bindingComponent, root, (AppCompatButton) bindings[21], (ImageView) bindings[15],
                (ScrollView) bindings[4], (TextView) bindings[10], (TextView) bindings[13],
                (TextView) bindings[18], (TextView) bindings[11], (TextView) bindings[17],
                (ErrorView) bindings[22], (ConstraintLayout) bindings[5], (LoadingView) bindings[23],
                (ToolbarView) bindings[1]);
        // Type-check the views that the base binding keeps no field for.
        CardView card9 = (CardView) bindings[9];
        AppBarLayout appBar = (AppBarLayout) bindings[2];
        CardView card16 = (CardView) bindings[16];
        TextView text20 = (TextView) bindings[20];
        TextView text19 = (TextView) bindings[19];
        TextView text12 = (TextView) bindings[12];
        TextView text7 = (TextView) bindings[7];
        TextView text6 = (TextView) bindings[6];
        TextView text14 = (TextView) bindings[14];
        TextView text8 = (TextView) bindings[8];
        Toolbar toolbar = (Toolbar) bindings[3];
        // invalidateAll replaces this with 0x1 at the end of this constructor.
        mDirtyFlags = -1;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Resets toolbarView's plain tag after mapping, as is done for the root.
        toolbarView.setTag(null);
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
        // No fields are observed here, so this returns false without acting.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass that reaches executeBindings, which then sees 0x1.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing before the adapters run means an invalidateAll that arrives during them is
            // kept for a new pass.
            mDirtyFlags = 0;
        }

        // Worked case: a snapshot of 0x1 gives 0x1 & 0x1 = 1, so both calls run; a snapshot of 0
        // skips them.
        if ((dirtyFlags & 0x1L) != 0) {
            ToolbarBindingAdapters.setBackgroundResource(this.toolbarView, 2131231012);
            ToolbarBindingAdapters.setMenuIcon(this.toolbarView, 2131231049);
        }
    }
}
