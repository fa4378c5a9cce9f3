/*
 * Binds a toolbar screen with content, error and loading views. Unlike the bindings whose passes
 * only clear a flag, its pass sets the toolbar's icons. The public constructor maps 27 slots
 * through VIEW_IDS. The private one passes thirteen slots up to BaseErrorBinding, clears the tags
 * on the root CoordinatorLayout and the toolbar view, stores the binding on the root and calls
 * invalidateAll. The resulting pass, and any pass after a later invalidateAll, sets the navigation
 * and menu icons through ToolbarBindingAdapters.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.ToolbarView;
import adapters.ToolbarBindingAdapters;

public final class ToolbarErrorBinding extends BaseErrorBinding {
    /**
     * Twenty-five ids fill slots 2 to 26; slot 0 is the root CoordinatorLayout, and slot 1, which
     * has no id here, is the ToolbarView.
     */
    public static final SparseIntArray VIEW_IDS;
    // View ids mapped to their index in the bindings array.
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131296690, 24);
        VIEW_IDS.put(2131296729, 22);
        VIEW_IDS.put(2131296820, 8);
        VIEW_IDS.put(2131296928, 11);
        VIEW_IDS.put(2131296929, 15);
        VIEW_IDS.put(2131297079, 19);
        VIEW_IDS.put(2131297287, 2);
        VIEW_IDS.put(2131297290, 23);
        VIEW_IDS.put(2131297630, 4);
        VIEW_IDS.put(2131297795, 10);
        VIEW_IDS.put(2131297796, 9);
        VIEW_IDS.put(2131297802, 21);
        VIEW_IDS.put(2131297808, 20);
        VIEW_IDS.put(2131297817, 17);
        VIEW_IDS.put(2131297818, 18);
        VIEW_IDS.put(2131297819, 16);
        VIEW_IDS.put(2131297844, 13);
        VIEW_IDS.put(2131297845, 14);
        VIEW_IDS.put(2131297894, 6);
        VIEW_IDS.put(2131297909, 5);
        VIEW_IDS.put(2131297973, 7);
        VIEW_IDS.put(2131298014, 12);
        VIEW_IDS.put(2131298066, 3);
        VIEW_IDS.put(2131298111, 25);
        VIEW_IDS.put(2131298124, 26);
    }
    /**
     * Bit 0 set means the icon pass is still due: -1 while constructing, 1 after invalidateAll, 0
     * after a pass.
     */
    public long dirtyFlags;

    public ToolbarErrorBinding(DataBindingComponent bindingComponent, View root) {
        // 27 is slots 0 and 1 plus the twenty-five mapped ids; null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, VIEW_IDS));
    }

    private ToolbarErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are taken by slot index, so a change in VIEW_IDS changes which view fills each
        // BaseErrorBinding field.
        super(bindingComponent, root, (AppCompatButton) bindings[24], (TextView) bindings[22], (Group) bindings[19], (FrameLayout) bindings[23], (ScrollView) bindings[4], (TextView) bindings[10], (TextView) bindings[21], (TextView) bindings[17], (TextView) bindings[13], (TextView) bindings[6], (ErrorView) bindings[25], (LoadingView) bindings[26], (ToolbarView) bindings[1]);
        
        AppCompatButton retryButton = (AppCompatButton) bindings[24];
        TextView messageView = (TextView) bindings[22];
        CardView cardView = (CardView) bindings[8];
        View dividerView = (View) bindings[11];
        View separatorView = (View) bindings[15];
        Group groupView = (Group) bindings[19];
        AppBarLayout appBar = (AppBarLayout) bindings[2];
        FrameLayout frameView = (FrameLayout) bindings[23];
        ScrollView scrollView = (ScrollView) bindings[4];
        TextView titleView = (TextView) bindings[10];
        TextView subtitleView = (TextView) bindings[9];
        TextView lastUpdatedView = (TextView) bindings[21];
        TextView loadingView = (TextView) bindings[20];
        TextView detailView = (TextView) bindings[17];
        TextView captionView = (TextView) bindings[18];
        TextView dateView = (TextView) bindings[16];
        TextView footerView = (TextView) bindings[13];
        TextView pointView = (TextView) bindings[14];
        TextView action2View = (TextView) bindings[5];
        TextView action1View = (TextView) bindings[6];
        TextView action3View = (TextView) bindings[7];
        TextView errorView = (TextView) bindings[12];
        Toolbar toolbar = (Toolbar) bindings[3];

        this.dirtyFlags = -1;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Both the root's tag and the toolbar view's tag are cleared before setRootTag stores this
        // binding on the root.
        this.toolbarView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, and the icons are applied outside it,
        // so an invalidateAll that arrives during the adapter calls leaves its bit for the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Applies the toolbar's icons once, on the first binding pass.
        if ((dirtyFlags & 0x1L) != 0) {
            // The icon ids are fixed constants, so every pass that runs this branch sets the same
            // icons.
            ToolbarBindingAdapters.setNavigationIcon(this.toolbarView, 2131231012);
            ToolbarBindingAdapters.setMenuIcon(this.toolbarView, 2131231049);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock that executeBindings and invalidateAll write under.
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
            // Setting bit 0 makes the next executeBindings apply both icons again.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
