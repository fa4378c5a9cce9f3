/*
 * Holds the views of one data-bound layout and applies its only bindings, the toolbar's fixed
 * icon, background and title. The public constructor has mapBindings walk the root and fill a
 * 30-slot array, placing views by the id table in sViewsWithIds and by their binding tags. The
 * private constructor casts chosen slots into fields, clears the tags it used and calls
 * invalidateAll. invalidateAll marks bit 1 of mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the flags under the lock and, when the bit is set, calls the toolbar
 * adapters.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ToolbarBindingAdapters;
import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.SelectableTextView;
import jp.branovo.cr.views.common.ToolbarView;

/**
 * Binding of fragment_split_select (SymeVoFragment): the views that the fragment and
 * SymeVoStateRenderer look up, in the slots of app.ui.binding.RecyclerDetailScreenBinding (the same
 * layout under short field names).
 */
public final class FragmentSplitSelectBinding extends ViewDataBinding {
    /**
     * Maps a view id to its slot in the bindings array, and mapBindings reads it while walking the
     * tree. Slots 0 and 1 are absent because those two views are placed by their binding tags, not
     * by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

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

    public final TextView buttonMore;
    public final AppCompatButton buttonNext;
    public final AppCompatButton buttonSimulation;
    public final ImageView buttonSortDetails;
    public final FrameLayout headerFrame;
    public final RecyclerView recyclerView;
    public final TextView descriptionText;
    public final TextView paymentDate;
    public final TextView paymentAmount;
    public final TextView availableSplit;
    public final TextView remainingSplit;
    public final SelectableTextView textSplit;
    public final TextView limitText;
    public final LinearLayout contentLayout;
    public final ErrorView errorView;
    public final LoadingView loadingView;
    public final ToolbarView toolbarView;

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to bit 1, the only bit
     * executeBindings reads, so the binding reports pending work until its first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentSplitSelectBinding(DataBindingComponent bindingComponent, View root) {
        // 30 is the slot array's size, one past the highest slot (29) in sViewsWithIds; null means
        // the layout has no included layouts to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }

    private FragmentSplitSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers no observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Each cast must match the view type the layout puts at that slot; a mismatch throws
        // ClassCastException here, at bind time, not later.
        this.buttonMore = (TextView) bindings[25];
        this.buttonNext = (AppCompatButton) bindings[27];
        this.buttonSimulation = (AppCompatButton) bindings[20];
        this.buttonSortDetails = (ImageView) bindings[15];
        this.headerFrame = (FrameLayout) bindings[26];
        this.recyclerView = (RecyclerView) bindings[17];
        this.descriptionText = (TextView) bindings[24];
        this.paymentDate = (TextView) bindings[10];
        this.paymentAmount = (TextView) bindings[12];
        this.availableSplit = (TextView) bindings[21];
        this.remainingSplit = (TextView) bindings[22];
        this.textSplit = (SelectableTextView) bindings[19];
        this.limitText = (TextView) bindings[18];
        this.contentLayout = (LinearLayout) bindings[4];
        this.errorView = (ErrorView) bindings[28];
        this.loadingView = (LoadingView) bindings[29];
        this.toolbarView = (ToolbarView) bindings[1];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.toolbarView.setTag(null);
        // Stores this binding on the root so that DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Schedules the first executeBindings, which applies the toolbar resources.
        invalidateAll();
    }

    public static FragmentSplitSelectBinding bind(View view) {
        // Uses the app-wide default DataBindingComponent; the view must be the inflated root of
        // this layout.
        return new FragmentSplitSelectBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the same lock that hasPendingBindings and executeBindings take.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means an invalidateAll that
            // arrives after this snapshot stays pending for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar's icon, background and title are the layout's fixed resources.
        if ((dirtyFlags & 1L) != 0) {
            // With no variables, only invalidateAll sets bit 1, so these three calls repeat only
            // when the binding is invalidated again.
            ToolbarBindingAdapters.setToolbarIcon(toolbarView, 2131231012);
            ToolbarBindingAdapters.setToolbarBackground(toolbarView, 2131231049);
            ToolbarBindingAdapters.setToolbarTitle(toolbarView, 2131951884);
        }
    }
}
