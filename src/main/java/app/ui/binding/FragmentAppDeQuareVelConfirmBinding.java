/*
 * Binds an inflated screen layout to the eleven views of ScreenBindingBase and applies fixed
 * toolbar settings on the first pass after each full invalidation. The public constructor lets
 * mapBindings fill 23 slots, then hands the array to the private constructor, which casts each
 * slot to its field type. There are no variables and no observed fields, so invalidateAll() is the
 * only source of new work. It sets bit 0x1 and requests a rebind, and the later executeBindings()
 * clears the flags and pushes three values through ToolbarBindingAdapters.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.ToolbarView;
import adapters.ToolbarBindingAdapters;

public final class FragmentAppDeQuareVelConfirmBinding extends ScreenBindingBase {

    /**
     * Pairs view ids with slots in the bindings array, covering slots 2 to 22. Slots 0 and 1 have
     * no entry here; they are filled from the views' data binding tags, which is why those two
     * views get setTag(null) in the constructor.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(2131297287, 2);
        VIEW_ID_MAP.put(2131298066, 3);
        VIEW_ID_MAP.put(2131298105, 4);
        VIEW_ID_MAP.put(2131298060, 5);
        VIEW_ID_MAP.put(2131297649, 6);
        VIEW_ID_MAP.put(2131297870, 7);
        VIEW_ID_MAP.put(2131297869, 8);
        VIEW_ID_MAP.put(2131297873, 9);
        VIEW_ID_MAP.put(2131296929, 10);
        VIEW_ID_MAP.put(2131297934, 11);
        VIEW_ID_MAP.put(2131297933, 12);
        VIEW_ID_MAP.put(2131296931, 13);
        VIEW_ID_MAP.put(2131297991, 14);
        VIEW_ID_MAP.put(2131297990, 15);
        VIEW_ID_MAP.put(2131297994, 16);
        VIEW_ID_MAP.put(2131297083, 17);
        VIEW_ID_MAP.put(2131297923, 18);
        VIEW_ID_MAP.put(2131296680, 19);
        VIEW_ID_MAP.put(2131296690, 20);
        VIEW_ID_MAP.put(2131298111, 21);
        VIEW_ID_MAP.put(2131298124, 22);
    }

    /**
     * Every method here that reads or writes this field does so while holding this object's
     * monitor.
     */
    public long dirtyFlags = -1L;

    public FragmentAppDeQuareVelConfirmBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count must exceed the highest index used. Here 23 is one more than 22, the slot
        // of the loading view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, VIEW_ID_MAP));
    }

    private FragmentAppDeQuareVelConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ScreenBindingBase's parameter order, not slot order. For example, slot
        // 19 becomes primaryButton, slot 20 secondaryButton and slot 1 toolbarView.
        super(bindingComponent, root,
                (AppCompatButton) bindings[19],
                (AppCompatButton) bindings[20],
                (Group) bindings[17],
                (TextView) bindings[8],
                (TextView) bindings[18],
                (TextView) bindings[12],
                (TextView) bindings[15],
                (NestedScrollView) bindings[4],
                (ErrorView) bindings[21],
                (LoadingView) bindings[22],
                (ToolbarView) bindings[1]);
        // Views without fields of their own; cast only to verify the layout.
        View upperDivider = (View) bindings[10];
        View lowerDivider = (View) bindings[13];
        AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
        CardView cardView = (CardView) bindings[6];
        TextView titleLabel = (TextView) bindings[7];
        TextView titleSuffix = (TextView) bindings[9];
        TextView detailLabel = (TextView) bindings[11];
        TextView footerLabel = (TextView) bindings[14];
        TextView footerSuffix = (TextView) bindings[16];
        TextView headerText = (TextView) bindings[5];
        Toolbar toolbar = (Toolbar) bindings[3];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Clearing the root's and toolbar's tags removes the lookup tags mapBindings read.
        // setRootTag then stores this binding on the root view.
        this.toolbarView.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, so the first pass sees a fully built binding.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, and the view work runs outside it. A
        // invalidateAll() arriving meanwhile sets the flags again rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll() and the initial -1, so the toolbar resources are reapplied
        // only after a full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
        // No field or variable feeds these adapter calls, so every full pass writes the same three
        // fixed values to the toolbar view.
        ToolbarBindingAdapters.setIconResource(this.toolbarView,
                2131231012);
        ToolbarBindingAdapters.setBackgroundResource(this.toolbarView, 2131231049);
        ToolbarBindingAdapters.setContentDescriptionResource(this.toolbarView,
                    2131951724);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock executeBindings() uses to copy and clear them.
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
        // Returning false means no observed change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                    // Assigns rather than ORs, so any other bits are replaced. For example, the
                    // initial -1 becomes exactly 0x1.
                    dirtyFlags = 0x1L;
        }
        // requestRebind() asks ViewDataBinding for a later pass instead of running
        // executeBindings() here.
        requestRebind();
    }
}
