/*
 * Binds a screen's view tree. The constructor resolves views through the static include and id
 * tables, hands them to BaseScreenBinding, and links the included title layout as a child binding.
 * One dirty bit in bindingFlags drives a one-time toolbar setup. invalidateAll sets that bit,
 * executeBindings consumes it, and both forward to the included binding so the two rebind
 * together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.branovo.cr.views.common.ToolbarView;
import adapters.ToolbarBindingAdapters;

public final class AboutScreenBinding extends BaseScreenBinding {
    /**
     * Declares one include: the view at binding slot 2 contains a layout bound as slot 3, with
     * that layout's resource id given beside it.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the 11-entry array returned by mapBindings; of slots 4 to 10, only
     * 8 and 9 (the two buttons) are passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: -1 from the constructor until invalidateAll narrows it to 2; 0x2 is the only bit
     * tested.
     */
    public long bindingFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, new String[] { "layout_app_de_split_revo_about" }, new int[] { 3 }, new int[] { 2131493113 });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297287, 4);
        sViewsWithIds.put(2131298066, 5);
        sViewsWithIds.put(2131297629, 6);
        sViewsWithIds.put(2131297179, 7);
        sViewsWithIds.put(2131296680, 8);
        sViewsWithIds.put(2131296690, 9);
        sViewsWithIds.put(2131298124, 10);
    }

    public AboutScreenBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private AboutScreenBinding(final DataBindingComponent bindingComponent, final View view, final Object[] mapBindings) {
        // Slots 0 to 3 come from the layout's tagged views and the include table, and the rest
        // from sViewsWithIds; each cast must match the view type at that slot or construction
        // throws ClassCastException.
        super(bindingComponent, view, (AppCompatButton)mapBindings[8], (AppCompatButton)mapBindings[9], (AbstractSingleTextBinding)mapBindings[3], (LinearLayout)mapBindings[2], (ToolbarView)mapBindings[1]);
        this.bindingFlags = -1L;
        ((CoordinatorLayout)mapBindings[0]).setTag((Object)null);
        // Link the included layout back to this binding
        final ViewDataBinding includedLayout = this.titleText;
        if (includedLayout != null) {
            // Makes this binding the container of the included one, so rebind requests from the
            // included layout go through this binding.
            setContainedBinding(includedLayout);
        }
        this.contentLayout.setTag((Object)null);
        this.toolbarView.setTag((Object)null);
        this.setRootTag(view);
        // Replaces the -1 placeholder with the real dirty bit and schedules the first binding
        // pass.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long bindingFlags;
        // Reads and clears the flags under the lock that invalidateAll uses, so a concurrent
        // invalidate is either in this snapshot or left for the next pass.
        synchronized (this) {
            bindingFlags = this.bindingFlags;
            this.bindingFlags = 0L;
        }
        // The icon and title are fixed resource ids, so they are applied only when bit 0x2 is set:
        // on the first pass and after each later invalidateAll.
        if ((bindingFlags & 0x2L) != 0x0L) {
            ToolbarBindingAdapters.setPrimaryIcon(this.toolbarView, 2131231012);
            ToolbarBindingAdapters.setTitle(this.toolbarView, 2131951724);
        }
        // Runs whatever the flags say, so the included layout's own pending changes are flushed
        // even when this binding had nothing dirty.
        executeBindingsOn(this.titleText);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.bindingFlags != 0L) {
                return true;
            }
        }
        // A clean parent still reports pending work when the included binding is dirty.
        if (this.titleText.hasPendingBindings()) {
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
    public void invalidateAll() {
        synchronized (this) {
            this.bindingFlags = 2L;
        }
        // Marks the included binding dirty as well, so the next executeBindingsOn call re-applies
        // it too.
        this.titleText.invalidateAll();
        this.requestRebind();
    }
}
