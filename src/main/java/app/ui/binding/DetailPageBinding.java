/*
 * Binds the views of a detail screen layout to typed fields, and on its first binding pass sets
 * the toolbar's icon and title from fixed resource ids. The public constructor has mapBindings
 * walk the inflated tree into a 42-slot array, using sViewsWithIds to place each view with an id
 * at its slot. The private constructor casts selected slots and hands them to
 * DetailPageBindingBase. The only state shared between methods is the single dirty bit in
 * mDirtyFlags: invalidateAll sets it, hasPendingBindings reports it, and executeBindings consumes
 * it under the object's lock.
 */
package app.ui.binding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.ToolbarView;
import adapters.ToolbarBindingAdapters;

public final class DetailPageBinding extends DetailPageBindingBase {
    /**
     * Maps each view resource id to its slot in the bindings array. Slots 0 and 1 are not listed
     * here, because the root and the toolbar view in those slots are found by their binding tags,
     * which the constructor then clears.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297287, 2);
        sViewsWithIds.put(2131298066, 3);
        sViewsWithIds.put(2131297630, 4);
        sViewsWithIds.put(2131298122, 5);
        sViewsWithIds.put(2131297688, 6);
        sViewsWithIds.put(2131297687, 7);
        sViewsWithIds.put(2131297132, 8);
        sViewsWithIds.put(2131298043, 9);
        sViewsWithIds.put(2131297799, 10);
        sViewsWithIds.put(2131297123, 11);
        sViewsWithIds.put(2131296929, 12);
        sViewsWithIds.put(2131296855, 13);
        sViewsWithIds.put(2131297134, 14);
        sViewsWithIds.put(2131298045, 15);
        sViewsWithIds.put(2131297801, 16);
        sViewsWithIds.put(2131297125, 17);
        sViewsWithIds.put(2131296857, 18);
        sViewsWithIds.put(2131296931, 19);
        sViewsWithIds.put(2131297153, 20);
        sViewsWithIds.put(2131297152, 21);
        sViewsWithIds.put(2131298058, 22);
        sViewsWithIds.put(2131297964, 23);
        sViewsWithIds.put(2131297131, 24);
        sViewsWithIds.put(2131296871, 25);
        sViewsWithIds.put(2131297058, 26);
        sViewsWithIds.put(2131297059, 27);
        sViewsWithIds.put(2131297078, 28);
        sViewsWithIds.put(2131296681, 29);
        sViewsWithIds.put(2131296778, 30);
        sViewsWithIds.put(2131296777, 31);
        sViewsWithIds.put(2131297133, 32);
        sViewsWithIds.put(2131298044, 33);
        sViewsWithIds.put(2131297800, 34);
        sViewsWithIds.put(2131297124, 35);
        sViewsWithIds.put(2131296856, 36);
        sViewsWithIds.put(2131296682, 37);
        sViewsWithIds.put(2131297082, 38);
        sViewsWithIds.put(2131297062, 39);
        sViewsWithIds.put(2131298111, 40);
        sViewsWithIds.put(2131298124, 41);
    }

    /**
     * Starts at -1 with every bit set, so the binding counts as pending from the moment it exists.
     * The constructor's invalidateAll then narrows it to bit 0, which is the only bit
     * executeBindings reads.
     */
    public long mDirtyFlags = -1L;
    public DetailPageBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The array length is 42, so every index in sViewsWithIds (the largest is 41) and the two
        // tagged slots fit. The null argument means the layout has no included sub-bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, null, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private DetailPageBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // layout
        super(bindingComponent, root
            , (AppCompatButton) bindings[29]
            , (AppCompatButton) bindings[37]
            , (CardView) bindings[31]
            , (View) bindings[13]
            , (View) bindings[18]
            , (View) bindings[25]
            , (Group) bindings[26]
            , (Group) bindings[27]
            , (Group) bindings[39]
            , (Group) bindings[28]
            , (Group) bindings[38]
            , (ScrollView) bindings[4]
            , (ErrorView) bindings[40]
            , (ConstraintLayout) bindings[5]
            , (LoadingView) bindings[41]
            , (ToolbarView) bindings[1]
        );
        // views
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Tags are cleared on the root and the toolbar only after their references are stored,
        // because mapBindings has already read them. setRootTag then records this binding on the
        // root view.
        this.toolbarView.setTag(null);
        // runtime
        setRootTag(root);
        // This call must come after the views are stored. It sets bit 0 and schedules a rebind
        // that will write to toolbarView.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and a field change
        // never asks for a rebind.
        return false;
    }

    @Override public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because bit 0 is the only flag this layout has;
            // setting 0x1 marks everything dirty.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and cleared under the lock, so an invalidateAll that runs during
            // this pass leaves its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0 is tested. If executeBindings runs again with no invalidateAll in between,
        // dirtyFlags is 0 and the toolbar resources are not applied again.
        if ((dirtyFlags & (0x1L << 0)) != 0) {
            ToolbarBindingAdapters.setIconRes(this.toolbarView, 2131231012);
            ToolbarBindingAdapters.setTitleRes(this.toolbarView, 2131952043);
        }
    }
}
