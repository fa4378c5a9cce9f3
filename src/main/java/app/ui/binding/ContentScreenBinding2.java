/*
 * Concrete binding for a screen layout whose only expressions are fixed values applied to its
 * ToolbarView. The constructor maps 41 view slots, passes seventeen of them to
 * ContentScreenBaseBinding and casts the rest. It then clears the view tags, tags the root and
 * calls invalidateAll. Each later executeBindings pass takes and clears the dirty flags under the
 * lock, and when bit 0x1 was set it calls ToolbarBindingAdapters on toolbarView. setVariable
 * stores nothing and onFieldChange returns false, so invalidateAll is what schedules that work.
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
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.ToolbarView;
import adapters.ToolbarBindingAdapters;

public final class ContentScreenBinding2 extends ContentScreenBaseBinding {

    /**
     * Every index must stay below 41, the count passed to ViewDataBinding.i. New entries need that count
     * raised.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Read and written only inside synchronized (this); 0 means no rebind is pending.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297287, 2);
        sViewsWithIds.put(2131298066, 3);
        sViewsWithIds.put(2131297630, 4);
        sViewsWithIds.put(2131297909, 5);
        sViewsWithIds.put(2131297894, 6);
        sViewsWithIds.put(2131297855, 7);
        sViewsWithIds.put(2131297664, 8);
        sViewsWithIds.put(2131297851, 9);
        sViewsWithIds.put(2131297863, 10);
        sViewsWithIds.put(2131297960, 11);
        sViewsWithIds.put(2131297961, 12);
        sViewsWithIds.put(2131297973, 13);
        sViewsWithIds.put(2131296820, 14);
        sViewsWithIds.put(2131297796, 15);
        sViewsWithIds.put(2131297795, 16);
        sViewsWithIds.put(2131296928, 17);
        sViewsWithIds.put(2131298014, 18);
        sViewsWithIds.put(2131297844, 19);
        sViewsWithIds.put(2131297845, 20);
        sViewsWithIds.put(2131296929, 21);
        sViewsWithIds.put(2131297819, 22);
        sViewsWithIds.put(2131297817, 23);
        sViewsWithIds.put(2131297818, 24);
        sViewsWithIds.put(2131297931, 25);
        sViewsWithIds.put(2131296745, 26);
        sViewsWithIds.put(2131297504, 27);
        sViewsWithIds.put(2131297908, 28);
        sViewsWithIds.put(2131297907, 29);
        sViewsWithIds.put(2131296931, 30);
        sViewsWithIds.put(2131297841, 31);
        sViewsWithIds.put(2131297840, 32);
        sViewsWithIds.put(2131297808, 33);
        sViewsWithIds.put(2131297289, 34);
        sViewsWithIds.put(2131297807, 35);
        sViewsWithIds.put(2131296729, 36);
        sViewsWithIds.put(2131297290, 37);
        sViewsWithIds.put(2131296690, 38);
        sViewsWithIds.put(2131298111, 39);
        sViewsWithIds.put(2131298124, 40);
    }

    public ContentScreenBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree from root and fills a 41-slot array, with the root at 0 and
        // the views listed in sViewsWithIds at their mapped index. Slot 1 has no entry in the map,
        // so it is filled from that view's binding tag instead.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, null, sViewsWithIds));
    }

    private ContentScreenBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: bindings[38] is
        // the first view passed and bindings[1], the only ToolbarView, is the last.
        super(bindingComponent, root, (AppCompatButton) bindings[38], (TextView) bindings[36],
                (ImageView) bindings[26], (FrameLayout) bindings[37], (ScrollView) bindings[4],
                (TextView) bindings[16], (TextView) bindings[35], (TextView) bindings[23],
                (TextView) bindings[32], (TextView) bindings[19], (TextView) bindings[9],
                (TextView) bindings[10], (TextView) bindings[29], (TextView) bindings[11],
                (ErrorView) bindings[39], (LoadingView) bindings[40], (ToolbarView) bindings[1]);
        // Type-check the views that the base binding keeps no field for.
        CardView card14 = (CardView) bindings[14];
        // Slots 17, 21 and 30 are cast only to View, so any view type is accepted there.
        View child17 = (View) bindings[17];
        View child21 = (View) bindings[21];
        View child30 = (View) bindings[30];
        AppBarLayout appBar = (AppBarLayout) bindings[2];
        FrameLayout frame34 = (FrameLayout) bindings[34];
        CardView card27 = (CardView) bindings[27];
        CardView card8 = (CardView) bindings[8];
        TextView text15 = (TextView) bindings[15];
        TextView text33 = (TextView) bindings[33];
        TextView text24 = (TextView) bindings[24];
        TextView text22 = (TextView) bindings[22];
        TextView text31 = (TextView) bindings[31];
        TextView text20 = (TextView) bindings[20];
        TextView text7 = (TextView) bindings[7];
        TextView text6 = (TextView) bindings[6];
        TextView text28 = (TextView) bindings[28];
        TextView text5 = (TextView) bindings[5];
        TextView text25 = (TextView) bindings[25];
        TextView text12 = (TextView) bindings[12];
        TextView text13 = (TextView) bindings[13];
        TextView text18 = (TextView) bindings[18];
        Toolbar toolbar = (Toolbar) bindings[3];
        // All bits are set, then invalidateAll() replaces them with 0x1.
        mDirtyFlags = -1;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Like the root, toolbarView has its plain tag reset to null once mapping is done.
        toolbarView.setTag(null);
        // Ties this binding to root so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
        // No observable fields are registered, so an observed change never marks this binding
        // dirty.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a later pass that reaches executeBindings; the flag has to be
        // set first so that pass sees bit 0x1.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Take the snapshot and clear under the lock, then apply outside it: an invalidateAll
            // that arrives during the adapter calls sets 0x1 again and schedules another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Worked case: after construction the snapshot is 0x1, so 0x1 & 0x1 is nonzero and both
        // adapters run. A second pass with no invalidateAll in between takes a snapshot of 0 and
        // does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            ToolbarBindingAdapters.setBackgroundResource(this.toolbarView, 2131231012);
            ToolbarBindingAdapters.setMenuIcon(this.toolbarView, 2131231049);
        }
    }
}
