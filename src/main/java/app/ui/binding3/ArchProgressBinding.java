/*
 * Fills the views of AbstractArchProgressBinding and applies the layout's fixed toolbar setup, a
 * start drawable and a title. The public constructor walks the inflated hierarchy once with
 * mapBindings into a 21-slot array, using VIEWS_WITH_IDS to place views by id, and the private
 * constructor casts the slots into the typed fields. dirtyFlags is the state all the methods
 * share: invalidateAll sets bit 1 and schedules a rebind, and executeBindings takes and clears the
 * flags under the object's lock, applying the toolbar setup only when bit 1 was set. The layout
 * has no variables or observed fields, so invalidation is the only thing that starts work.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import jp.branovo.cr.pup.top.ui.progressbar.ArchProgressBar;
import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.LoginLoadingView;
import jp.branovo.cr.views.common.ToolbarView;
import androidx.appcompat.content.res.AppCompatResources;
import adapters.ToolbarBindingAdapters;

public final class ArchProgressBinding extends AbstractArchProgressBinding {

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Bit 1 marks the toolbar setup as pending, and zero means there is nothing to apply. Outside
     * the constructor it is read and written only inside synchronized (this).
     */
    public long dirtyFlags;

    static {
        // Slots start at 2 because slots 0 and 1, the root and the toolbar, are not in this map
        // and are found through their binding tags. For example, the view with id 2131297287 lands
        // in bindings[2], which the private constructor passes on as the app bar layout.
        VIEWS_WITH_IDS.put(2131297287, 2);
        VIEWS_WITH_IDS.put(2131296837, 3);
        VIEWS_WITH_IDS.put(2131298066, 4);
        VIEWS_WITH_IDS.put(2131297547, 5);
        VIEWS_WITH_IDS.put(2131297108, 6);
        VIEWS_WITH_IDS.put(2131296583, 7);
        VIEWS_WITH_IDS.put(2131297862, 8);
        VIEWS_WITH_IDS.put(2131297962, 9);
        VIEWS_WITH_IDS.put(2131297782, 10);
        VIEWS_WITH_IDS.put(2131297939, 11);
        VIEWS_WITH_IDS.put(2131297998, 12);
        VIEWS_WITH_IDS.put(2131297878, 13);
        VIEWS_WITH_IDS.put(2131296694, 14);
        VIEWS_WITH_IDS.put(2131297951, 15);
        VIEWS_WITH_IDS.put(2131297055, 16);
        VIEWS_WITH_IDS.put(2131298144, 17);
        VIEWS_WITH_IDS.put(2131298111, 18);
        VIEWS_WITH_IDS.put(2131298125, 19);
        VIEWS_WITH_IDS.put(2131298124, 20);
    }

    public ArchProgressBinding(DataBindingComponent bindingComponent, View view) {
        // The 21 is the array size: slots 0 and 1 plus the ids mapped to 2 through 20. The null
        // means the layout has no included layouts to map.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 21, null, VIEWS_WITH_IDS));
    }

    private ArchProgressBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slot positions must match VIEWS_WITH_IDS and the parent's parameter order. For
        // example, slot 7 becomes the ArchProgressBar and slot 14 the button. Mapped slots 4, 11,
        // 12, 13 and 15 are looked up but are not kept in any field.
        super(bindingComponent, view, (ArchProgressBar) bindings[7], (AppCompatButton) bindings[14], (CollapsingToolbarLayout) bindings[3], (CoordinatorLayout) bindings[0], (Group) bindings[16], (ImageView) bindings[6], (AppBarLayout) bindings[2], (ConstraintLayout) bindings[5], (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[9], (ErrorView) bindings[18], (LoadingView) bindings[20], (LoginLoadingView) bindings[19], (RecyclerView) bindings[17], (ToolbarView) bindings[1]);
        // -1 sets every bit. invalidateAll below then overwrites it with 1, so the first
        // executeBindings applies the toolbar setup.
        this.dirtyFlags = -1L;
        // Clears the binding tags on the root and the toolbar once mapBindings has used them to
        // find these views.
        this.coordinatorLayout.setTag(null);
        this.toolbarView.setTag(null);
        // Attaches this binding to the root view, so a later bind on that view returns this
        // instance instead of mapping the hierarchy again.
        setRootTag(view);
        // Marks bit 1 and calls requestRebind, which schedules executeBindings instead of running
        // it inside the constructor.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means an invalidateAll that
            // arrives while the views are being updated sets bit 1 again for the next pass, and is
            // not lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 1 is set only by the constructor and invalidateAll, so the drawable and title are
        // applied on the first pass and after each full invalidation, not on every rebind.
        if ((flags & 1L) != 0L) {
            ToolbarView toolbar = this.toolbarView;
            // The toolbar's own context is used, so the drawable is resolved against that view's
            // theme.
            toolbar.setStartCompoundDrawable(AppCompatResources.getDrawable(toolbar.getContext(), 2131230992));
            ToolbarBindingAdapters.setTitle(this.toolbarView, 2131953012);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll until the next pass.
            return this.dirtyFlags != 0L;
        }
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
