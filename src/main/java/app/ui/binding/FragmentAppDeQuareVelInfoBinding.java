/*
 * Binds a layout whose LinearLayout at slot 2 holds two included layouts, exposed as loadPoint and
 * loadContent, along with error, loading and toolbar views. The private constructor registers both
 * includes as contained bindings, so their work runs inside this binding's pass. executeBindings()
 * updates the toolbar when bit 0x4 is set, then runs loadPoint and then loadContent.
 * invalidateAll() marks this binding and both children, and hasPendingBindings() reports pending
 * work if any of the three has some.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.ToolbarView;
import adapters.ToolbarBindingAdapters;

public final class FragmentAppDeQuareVelInfoBinding extends AppDeQuareVelInfoBindingBase {

    /**
     * The includes inside slot 2 fill slots 3 and 4 in array order. The first name and layout id
     * go to slot 3, which is cast to BaseFooterBinding; the second go to slot 4, cast to
     * CardBinding. The size 9 matches the slot count given to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(9);
    static {
        INCLUDED_LAYOUTS.setIncludes(
            2,
            new String[] {"layout_app_de_split_revo_info_denied", "layout_app_de_split_revo_info_accepted"},
            new int[] {3, 4},
            new int[] {2131493115,
                2131493114});
    }

    /**
     * Only slots 5 to 8 are found by view id. Slots 0 to 2 come from binding tags, and slots 3 and
     * 4 come from the includes.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(2131297287, 5);
        VIEW_ID_MAP.put(2131298066, 6);
        VIEW_ID_MAP.put(2131298111, 7);
        VIEW_ID_MAP.put(2131298124, 8);
    }

    public long dirtyFlags = -1L;

    public FragmentAppDeQuareVelInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots, one more than 8, the highest index, used by the loading view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    private FragmentAppDeQuareVelInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (CardBinding) bindings[4],
                (BaseFooterBinding) bindings[3],
                (LinearLayout) bindings[2],
                (ErrorView) bindings[7],
                (LoadingView) bindings[8],
                (ToolbarView) bindings[1]);
        // Views without fields of their own; cast only to verify the layout.
        AppBarLayout appBarLayout = (AppBarLayout) bindings[5];
        Toolbar toolbar = (Toolbar) bindings[6];
        // Linking each child makes its own rebind requests go through this binding rather than
        // being scheduled separately.
        if (this.loadContent != null) {
            setContainedBinding(this.loadContent);
        }
        if (this.loadPoint != null) {
            setContainedBinding(this.loadPoint);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.contentLayout.setTag(null);
        this.toolbarView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The toolbar uses bit 0x4, and only invalidateAll() and the initial -1 set it.
        if ((dirtyFlags & 0x4L) != 0) {
        ToolbarBindingAdapters.setIconResource(this.toolbarView,
                2131231012);
        ToolbarBindingAdapters.setContentDescriptionResource(this.toolbarView,
                    2131951724);
        }
        // Children run after the toolbar, loadPoint before loadContent. executeBindingsOn runs
        // each child's pending pass as part of this one.
        executeBindingsOn(this.loadPoint);
        executeBindingsOn(this.loadContent);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This binding's lock is released before the children are asked. A child is consulted only
        // when this binding's own flags are zero.
        if (loadPoint.hasPendingBindings()) {
            return true;
        }
        if (loadContent.hasPendingBindings()) {
            return true;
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
                    // As on the other screens, this replaces all bits; from the initial -1 the
                    // flags become 0x4.
                    dirtyFlags = 0x4L;
        }
        // Children are invalidated before requestRebind(), so both are marked pending when it runs.
        loadPoint.invalidateAll();
        loadContent.invalidateAll();
        requestRebind();
    }
}
