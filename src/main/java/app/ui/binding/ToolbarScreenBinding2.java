/*
 * Binds a toolbar screen with a scrolling content area and a loading view, for
 * AbstractGroupedScreenBinding. The public constructor maps 26 slots through VIEW_IDS. The private
 * one passes eight of them up, clears the tags on the root CoordinatorLayout and the toolbar view,
 * stores the binding on the root and calls invalidateAll. Each pass that finds bit 0 set applies
 * the toolbar's navigation icon, menu icon and title through ToolbarBindingAdapters; any other
 * pass does nothing but clear the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.SelectableTextView;
import jp.branovo.cr.views.common.ToolbarView;
import adapters.ToolbarBindingAdapters;

public final class ToolbarScreenBinding2 extends AbstractGroupedScreenBinding {
    /**
     * Twenty-four ids fill slots 2 to 25; slot 0 is the root CoordinatorLayout, and slot 1, absent
     * here, is the ToolbarView. Some ids also appear in ToolbarErrorBinding at different slots,
     * such as the one mapped to 13 here and to 22 there.
     */
    public static final SparseIntArray VIEW_IDS;
    // View ids mapped to their index in the bindings array.
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131296690, 24);
        VIEW_IDS.put(2131296729, 13);
        VIEW_IDS.put(2131297057, 23);
        VIEW_IDS.put(2131297195, 14);
        VIEW_IDS.put(2131297287, 2);
        VIEW_IDS.put(2131297289, 11);
        VIEW_IDS.put(2131297630, 4);
        VIEW_IDS.put(2131297775, 22);
        VIEW_IDS.put(2131297776, 21);
        VIEW_IDS.put(2131297777, 20);
        VIEW_IDS.put(2131297778, 19);
        VIEW_IDS.put(2131297779, 18);
        VIEW_IDS.put(2131297780, 17);
        VIEW_IDS.put(2131297803, 12);
        VIEW_IDS.put(2131297805, 10);
        VIEW_IDS.put(2131297965, 9);
        VIEW_IDS.put(2131297977, 16);
        VIEW_IDS.put(2131297978, 15);
        VIEW_IDS.put(2131297980, 8);
        VIEW_IDS.put(2131297999, 7);
        VIEW_IDS.put(2131298002, 6);
        VIEW_IDS.put(2131298066, 3);
        VIEW_IDS.put(2131298122, 5);
        VIEW_IDS.put(2131298124, 25);
    }
    /**
     * Bit 0 set means the toolbar setup pass is still due: -1 during construction, 1 after
     * invalidateAll, 0 after a pass.
     */
    public long dirtyFlags;

    public ToolbarScreenBinding2(DataBindingComponent bindingComponent, View root) {
        // 26 is slots 0 and 1 plus the twenty-four mapped ids; null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, VIEW_IDS));
    }

    private ToolbarScreenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ConstraintLayout container is slot 5 and the SelectableTextView is slot 9; both
        // casts throw ClassCastException at runtime if those views in the layout change type.
        super(bindingComponent, root, (AppCompatButton) bindings[24], (TextView) bindings[13], (Group) bindings[23], (TextView) bindings[12], (SelectableTextView) bindings[9], (ConstraintLayout) bindings[5], (LoadingView) bindings[25], (ToolbarView) bindings[1]);
        
        AppCompatButton actionButton = (AppCompatButton) bindings[24];
        TextView titleView = (TextView) bindings[13];
        Group groupView = (Group) bindings[23];
        ImageView icon = (ImageView) bindings[14];
        AppBarLayout appBar = (AppBarLayout) bindings[2];
        FrameLayout frameView = (FrameLayout) bindings[11];
        ScrollView scrollView = (ScrollView) bindings[4];
        TextView taxView = (TextView) bindings[22];
        TextView totalView = (TextView) bindings[21];
        TextView countView = (TextView) bindings[20];
        TextView pointView = (TextView) bindings[19];
        TextView bonusView = (TextView) bindings[18];
        TextView feeView = (TextView) bindings[17];
        TextView subtitleView = (TextView) bindings[12];
        TextView amountView = (TextView) bindings[10];
        SelectableTextView dateView = (SelectableTextView) bindings[9];
        TextView detailView = (TextView) bindings[16];
        TextView balanceView = (TextView) bindings[15];
        TextView captionView = (TextView) bindings[8];
        TextView noteView = (TextView) bindings[7];
        TextView footerView = (TextView) bindings[6];
        Toolbar toolbar = (Toolbar) bindings[3];

        this.dirtyFlags = -1;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Clears the toolbar view's tag along with the root's before setRootTag stores this
        // binding on the root.
        this.toolbarView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock and the adapters are called outside it,
        // so an invalidateAll during those calls sets a fresh bit for the next pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Applies the toolbar's icons and title resources once, on the first binding pass.
        if ((dirtyFlags & 0x1L) != 0) {
            ToolbarBindingAdapters.setNavigationIcon(this.toolbarView, 2131231012);
            ToolbarBindingAdapters.setMenuIcon(this.toolbarView, 2131231049);
            // All three adapter arguments are fixed resource ids, so a repeated pass sets the same
            // icons and title.
            ToolbarBindingAdapters.setTitle(this.toolbarView, 2131953098);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Shares its lock with executeBindings and invalidateAll.
            if (dirtyFlags != 0) {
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
        synchronized(this) {
            // The only flag bit; after requestRebind, the next executeBindings applies the icons
            // and title again.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
