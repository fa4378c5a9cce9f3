/*
 * Binds a detail screen with a list, a selectable text, and error and loading views: it locates
 * the views once, passes nineteen of them to the base class, and keeps one dirty flag that drives
 * toolbar styling. Construction clears the binding tags on the root and the toolbar, attaches
 * itself to the root and calls invalidateAll(). The next executeBindings() takes and clears the
 * flag under the lock, then sets the toolbar icon, background and title. No variables or observed
 * fields exist, so only invalidateAll() marks it dirty again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.SelectableTextView;
import jp.branovo.cr.views.common.ToolbarView;

import adapters.ToolbarBindingAdapters;

public final class RecyclerDetailScreenBinding extends BaseDetailScreenBinding {
    /**
     * The 28 ids fill slots 2 to 29; slot 0 is the root, and slot 1, the toolbar, is found by its
     * binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131297287, 2);
        sViewsWithIds.put(2131298066, 3);
        sViewsWithIds.put(2131298105, 4);
        sViewsWithIds.put(2131298041, 5);
        sViewsWithIds.put(2131296899, 6);
        sViewsWithIds.put(2131298060, 7);
        sViewsWithIds.put(2131297657, 8);
        sViewsWithIds.put(2131297937, 9);
        sViewsWithIds.put(2131297970, 10);
        sViewsWithIds.put(2131297971, 11);
        sViewsWithIds.put(2131297812, 12);
        sViewsWithIds.put(2131297813, 13);
        sViewsWithIds.put(2131298061, 14);
        sViewsWithIds.put(2131296756, 15);
        sViewsWithIds.put(2131297651, 16);
        sViewsWithIds.put(2131297590, 17);
        sViewsWithIds.put(2131298063, 18);
        sViewsWithIds.put(2131297988, 19);
        sViewsWithIds.put(2131296755, 20);
        sViewsWithIds.put(2131297983, 21);
        sViewsWithIds.put(2131298046, 22);
        sViewsWithIds.put(2131297288, 23);
        sViewsWithIds.put(2131297802, 24);
        sViewsWithIds.put(2131296729, 25);
        sViewsWithIds.put(2131297291, 26);
        sViewsWithIds.put(2131296738, 27);
        sViewsWithIds.put(2131298111, 28);
        sViewsWithIds.put(2131298124, 29);
    }

    public RecyclerDetailScreenBinding(final DataBindingComponent bindingComponent, final View root) {
        // 30 slots, indices 0 to 29, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }

    private RecyclerDetailScreenBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 25 becomes titleView
        // and slot 1 toolbarView; a cast that does not fit the view at its slot throws
        // ClassCastException.
        super(bindingComponent, root, (TextView) bindings[25], (AppCompatButton) bindings[27],
                (AppCompatButton) bindings[20], (ImageView) bindings[15], (TextView) bindings[6],
                (FrameLayout) bindings[23], (FrameLayout) bindings[26], (RecyclerView) bindings[17],
                (TextView) bindings[24], (TextView) bindings[12], (TextView) bindings[10],
                (TextView) bindings[21], (SelectableTextView) bindings[19], (TextView) bindings[22],
                (TextView) bindings[18], (LinearLayout) bindings[4], (ErrorView) bindings[28],
                (LoadingView) bindings[29], (ToolbarView) bindings[1]);
        // Views without a field in the base binding are still type-checked
        final AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
        final CardView boundView16 = (CardView) bindings[16];
        final CardView boundView8 = (CardView) bindings[8];
        final TextView boundView13 = (TextView) bindings[13];
        final TextView boundView9 = (TextView) bindings[9];
        final TextView boundView11 = (TextView) bindings[11];
        final TextView boundView5 = (TextView) bindings[5];
        final TextView boundView7 = (TextView) bindings[7];
        final TextView boundView14 = (TextView) bindings[14];
        final Toolbar toolbar = (Toolbar) bindings[3];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // The toolbar view's tag is cleared because executeBindings() writes to it directly.
        toolbarView.setTag(null);
        // setRootTag attaches this binding to the root so it can later be looked up from that
        // view.
        setRootTag(root);
        // By now pendingFlags holds its initializer value -1; this call lowers it to 1 and
        // requests the first rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so change notifications never trigger a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. It triggers the toolbar update in executeBindings().
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The initial -1 counts as pending, like any nonzero value.
            if (pendingFlags == 0) {
                return false;
            }
                }
        return true;
    }

    @Override
    public final void executeBindings() {
        long bindingDirtyFlags;
        // Taking and clearing the flag in one locked step keeps a concurrent invalidateAll() from
        // being lost; the adapter calls run outside the lock.
        synchronized (this) {
            bindingDirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        // Both 1 and -1 have the low bit set, so the first pass after construction always styles
        // the toolbar.
        if ((bindingDirtyFlags & 1L) != 0L) {
            ToolbarBindingAdapters.setToolbarIcon(toolbarView, 2131231012);
            ToolbarBindingAdapters.setToolbarBackground(toolbarView, 2131231049);
            ToolbarBindingAdapters.setToolbarTitle(toolbarView, 2131951884);
        }
    }

    /**
     * Starts as -1 so everything is dirty before invalidateAll() first runs.
     */
    public long pendingFlags = -1L;
}
