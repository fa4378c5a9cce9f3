/*
 * Binds a list screen whose layout includes a header layout with its own binding, plus a toolbar
 * that adapters style once. Construction maps the views and the included binding, registers the
 * header as a contained binding, then calls invalidateAll(), which marks both this binding and the
 * header dirty. executeBindings() takes and clears its own flag under the lock, applies the
 * toolbar icon, background and title when the low bit is set, then runs the header's bindings.
 * hasPendingBindings() reports the header's state as well as its own.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.branovo.cr.views.common.ToolbarView;

import adapters.ToolbarBindingAdapters;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public final class ListScreenBinding extends BaseListScreenBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 22 slots: the root at 0, the toolbar at 1, the include host at 2, the included binding
        // at 3, and id-mapped views at 4 to 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Slot 2 is the layout that hosts the include; its binding goes into slot 3, named by the
        // string and built from the given layout resource.
        sIncludes.setIncludes(
                2
                , new String[]{"header_split_simulate"}
                , new int[]{3}
                , new int[]{2131493014});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297287, 4);
        sViewsWithIds.put(2131298066, 5);
        sViewsWithIds.put(2131298105, 6);
        sViewsWithIds.put(2131298075, 7);
        sViewsWithIds.put(2131298074, 8);
        sViewsWithIds.put(2131298090, 9);
        sViewsWithIds.put(2131296928, 10);
        sViewsWithIds.put(2131298072, 11);
        sViewsWithIds.put(2131298071, 12);
        sViewsWithIds.put(2131298073, 13);
        sViewsWithIds.put(2131297453, 14);
        sViewsWithIds.put(2131297452, 15);
        sViewsWithIds.put(2131297454, 16);
        sViewsWithIds.put(2131297004, 17);
        sViewsWithIds.put(2131297003, 18);
        sViewsWithIds.put(2131297589, 19);
        sViewsWithIds.put(2131296998, 20);
        sViewsWithIds.put(2131296738, 21);
    }

    public ListScreenBinding(final DataBindingComponent bindingComponent, final View root) {
        // Passing sIncludes makes mapBindings put the included layout's binding, not its root
        // view, into slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ListScreenBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[21], (TextView) bindings[20],
                (TextView) bindings[18], (TextView) bindings[15], (RecyclerView) bindings[19],
                (TextView) bindings[12], (TextView) bindings[8], (LinearLayout) bindings[6],
                (ToolbarView) bindings[1]);
        // Views without a field in the base binding are still type-checked
        final View boundView10 = (View) bindings[10];
        final TextView boundView17 = (TextView) bindings[17];
        final AppBarLayout appBarLayout = (AppBarLayout) bindings[4];
        final TextView boundView14 = (TextView) bindings[14];
        final TextView boundView16 = (TextView) bindings[16];
        final Toolbar toolbar = (Toolbar) bindings[5];
        final TextView boundView11 = (TextView) bindings[11];
        final TextView boundView13 = (TextView) bindings[13];
        final TextView boundView7 = (TextView) bindings[7];
        final TextView boundView9 = (TextView) bindings[9];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        // Assigned only after super returns; the null check guards the registration, which makes
        // this binding the header's container.
        includedHeader = (SingleLinearLayoutBinding) bindings[3];
        if (includedHeader != null) {
            setContainedBinding(includedHeader);
        }
        toolbarView.setTag(null);
        setRootTag(root);
        // Runs after includedHeader is assigned, since invalidateAll() calls into it.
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
            dirtyFlags = 1L;
        }
        // Invalidating the header as well makes its views refresh on the next pass.
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Its own flags are checked first, under the lock; the header is asked only when they are
        // clear, outside the lock.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long bindingDirtyFlags;
        synchronized (this) {
            bindingDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Runs for 1 and for the initial -1, since both have the low bit set.
        if ((bindingDirtyFlags & 1L) != 0L) {
            ToolbarBindingAdapters.setToolbarIcon(toolbarView, 2131231012);
            ToolbarBindingAdapters.setToolbarBackground(toolbarView, 2131231049);
            ToolbarBindingAdapters.setToolbarTitle(toolbarView, 2131951897);
        }
        // Called on every pass, flagged or not, so the header's pending changes are applied along
        // with this binding's.
        executeBindingsOn(includedHeader);
    }

    /**
     * Starts as -1 so the binding is dirty before invalidateAll() first runs.
     */
    public long dirtyFlags = -1L;
    public final SingleLinearLayoutBinding includedHeader;

    /**
     * Uses the same layout as BaseListScreenBinding.bind and casts the result to this subclass.
     */
    public static ListScreenBinding bind(View view) {
        return (ListScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_split_simulate);
    }
}
