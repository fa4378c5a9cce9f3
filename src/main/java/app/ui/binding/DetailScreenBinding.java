/*
 * Binds a detail screen rooted in a CoordinatorLayout: it locates the views of interest once,
 * hands the typed ones to the base class, and keeps one dirty flag that drives toolbar styling.
 * Construction maps the views, clears the binding tags on the root and the toolbar, then calls
 * invalidateAll(), which sets the flag and requests a rebind. executeBindings() later takes and
 * clears the flag under the lock and applies the toolbar icon and background. The layout has no
 * variables or observed fields, so after that first pass only another invalidateAll() marks the
 * binding dirty again.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.ToolbarView;

import adapters.ToolbarBindingAdapters;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public final class DetailScreenBinding extends BaseDetailSimpleBinding {
    /**
     * Maps a view id to its slot in the array mapBindings() returns; the 29 entries fill slots 2
     * to 30, slot 0 is the root, and slot 1, absent here, is found by its binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131297287, 2);
        sViewsWithIds.put(2131298066, 3);
        sViewsWithIds.put(2131297630, 4);
        sViewsWithIds.put(2131297989, 5);
        sViewsWithIds.put(2131297894, 6);
        sViewsWithIds.put(2131297855, 7);
        sViewsWithIds.put(2131297664, 8);
        sViewsWithIds.put(2131297851, 9);
        sViewsWithIds.put(2131297864, 10);
        sViewsWithIds.put(2131297960, 11);
        sViewsWithIds.put(2131297961, 12);
        sViewsWithIds.put(2131298056, 13);
        sViewsWithIds.put(2131297505, 14);
        sViewsWithIds.put(2131297991, 15);
        sViewsWithIds.put(2131297990, 16);
        sViewsWithIds.put(2131296928, 17);
        sViewsWithIds.put(2131297932, 18);
        sViewsWithIds.put(2131297931, 19);
        sViewsWithIds.put(2131296929, 20);
        sViewsWithIds.put(2131297928, 21);
        sViewsWithIds.put(2131297927, 22);
        sViewsWithIds.put(2131297930, 23);
        sViewsWithIds.put(2131297808, 24);
        sViewsWithIds.put(2131297803, 25);
        sViewsWithIds.put(2131296729, 26);
        sViewsWithIds.put(2131297290, 27);
        sViewsWithIds.put(2131296690, 28);
        sViewsWithIds.put(2131298111, 29);
        sViewsWithIds.put(2131298124, 30);
    }

    public DetailScreenBinding(final DataBindingComponent bindingComponent, final View root) {
        // 31 is the slot count, one more than the highest index used; there are no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }

    private DetailScreenBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Each cast must match the view type at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, (AppCompatButton) bindings[28], (TextView) bindings[26],
                (FrameLayout) bindings[27], (ScrollView) bindings[4], (TextView) bindings[25],
                (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[22],
                (TextView) bindings[19], (TextView) bindings[11], (TextView) bindings[16],
                (ErrorView) bindings[29], (LoadingView) bindings[30], (ToolbarView) bindings[1]);
        // Views without a field in the base binding are still type-checked
        final View boundView17 = (View) bindings[17];
        final View boundView20 = (View) bindings[20];
        final AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
        final CardView boundView14 = (CardView) bindings[14];
        final CardView boundView8 = (CardView) bindings[8];
        final TextView boundView24 = (TextView) bindings[24];
        final TextView boundView7 = (TextView) bindings[7];
        final TextView boundView6 = (TextView) bindings[6];
        final TextView boundView21 = (TextView) bindings[21];
        final TextView boundView23 = (TextView) bindings[23];
        final TextView boundView18 = (TextView) bindings[18];
        final TextView boundView12 = (TextView) bindings[12];
        final TextView boundView5 = (TextView) bindings[5];
        final TextView boundView15 = (TextView) bindings[15];
        final TextView boundView13 = (TextView) bindings[13];
        final Toolbar toolbar = (Toolbar) bindings[3];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Slot 1 was located by its binding tag, so that tag is cleared here just as the root's
        // is.
        toolbarView.setTag(null);
        setRootTag(root);
        // The field initializer has already set pendingFlags to -1 by this point; this call lowers
        // it to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * No observable fields are registered, so no change notification ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used. Setting it asks executeBindings() to reapply the toolbar resources.
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, including the initial -1.
            if (pendingFlags == 0) {
                return false;
            }
                }
        return true;
    }

    @Override
    public final void executeBindings() {
        long bindingDirtyFlags;
        // Copying and clearing under the lock keeps a concurrent invalidateAll() from being lost;
        // the toolbar calls then run outside the lock.
        synchronized (this) {
            bindingDirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        // True for both 1 and the initial -1, since each has the low bit set.
        if ((bindingDirtyFlags & 1L) != 0L) {
            ToolbarBindingAdapters.setToolbarIcon(toolbarView, 2131231012);
            ToolbarBindingAdapters.setToolbarBackground(toolbarView, 2131231049);
        }
    }

    /**
     * Starts as -1, so every bit is dirty before invalidateAll() first runs.
     */
    public long pendingFlags = -1L;

    /**
     * Casts the binding produced for the layout, assuming that binding is a DetailScreenBinding.
     */
    public static DetailScreenBinding bind(View view) {
        return (DetailScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_split_confirm);
    }
}
