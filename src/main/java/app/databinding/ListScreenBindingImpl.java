/*
 * Concrete binding for the exchange info screen. It tracks two dirty bits. Bit 1, set by
 * invalidateAll, covers the static toolbar title. Bit 2, set by setUiState, covers the screen
 * state. Both methods schedule a rebind, and executeBindings applies the title only when bit 1 is
 * set. The state block runs when either bit is set and a state is present, so a full invalidation
 * also reapplies the current state.
 */
package app.databinding;

import mirerex.exchange.MireRexExchangeInfoState;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.ToolbarView;
import adapters.ToolbarBindingAdapters;

public final class ListScreenBindingImpl
    extends ListScreenBinding  {
    /**
     * Maps each listed view id to its slot in the bindings array. The root at slot 0 and the
     * toolbar at slot 1 are found by their tags.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(2131297287, 2);
        viewIdMap.put(2131298066, 3);
        viewIdMap.put(2131297629, 4);
        viewIdMap.put(2131298105, 5);
        viewIdMap.put(2131297174, 6);
        viewIdMap.put(2131297161, 7);
        viewIdMap.put(2131297046, 8);
        viewIdMap.put(2131297051, 9);
        viewIdMap.put(2131296990, 10);
        viewIdMap.put(2131296987, 11);
        viewIdMap.put(2131296986, 12);
        viewIdMap.put(2131296988, 13);
        viewIdMap.put(2131297045, 14);
        viewIdMap.put(2131298141, 15);
        viewIdMap.put(2131296763, 16);
        viewIdMap.put(2131297541, 17);
        viewIdMap.put(2131296870, 18);
        viewIdMap.put(2131297542, 19);
        viewIdMap.put(2131296736, 20);
        viewIdMap.put(2131296929, 21);
        viewIdMap.put(2131297118, 22);
        viewIdMap.put(2131296867, 23);
        viewIdMap.put(2131297119, 24);
        viewIdMap.put(2131296734, 25);
        viewIdMap.put(2131296931, 26);
        viewIdMap.put(2131296807, 27);
        viewIdMap.put(2131296808, 28);
        viewIdMap.put(2131296933, 29);
        viewIdMap.put(2131298111, 30);
        viewIdMap.put(2131298124, 31);
    }
    /**
     * Bit 1 marks the toolbar title and bit 2 marks the state; together they make the mask 3 used
     * in executeBindings. The field starts with all bits set until the constructor's invalidateAll
     * assigns 1.
     */
    public long mDirtyFlags = -1L;
    public ListScreenBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // 32 slots: slot 0 holds the CoordinatorLayout root, slot 1 the toolbar, and slots 2
        // through 31 the views in viewIdMap.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 32, null, viewIdMap));
    }
    private ListScreenBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Casts follow the base constructor's parameter order; for example, slot 16 becomes
        // actionButton, slot 15 recyclerList and slot 1 toolbarView.
        super(_bindingComponent, _root
            , (TextView) _bindings[25]
            , (TextView) _bindings[20]
            , (AppCompatButton) _bindings[16]
            , (TextView) _bindings[28]
            , (TextView) _bindings[12]
            , (TextView) _bindings[8]
            , (TextView) _bindings[9]
            , (TextView) _bindings[24]
            , (ImageView) _bindings[7]
            , (TextView) _bindings[19]
            , (NestedScrollView) _bindings[4]
            , (ConstraintLayout) _bindings[5]
            , (ErrorView) _bindings[30]
            , (LoadingView) _bindings[31]
            , (RecyclerView) _bindings[15]
            , (ToolbarView) _bindings[1]
            );
        ((CoordinatorLayout) _bindings[0]).setTag(null);
        // The toolbar's tag was only needed to find it, so it is cleared once the field holds the
        // view.
        this.toolbarView.setTag(null);
        setRootTag(_root);
        // Queues the first pass, which sets the title. No state is applied on that pass while
        // mUiState is still null.
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from any setUiState or invalidateAll until the next executeBindings.
                return true;
            }
        }
        return false;
    }
    @Override
    public void setUiState(MireRexExchangeInfoState uiState) {
        // The field is written outside the lock; the next pass reads whichever state was assigned
        // last.
        this.mUiState = uiState;
        synchronized(this) {
            // OR keeps a pending bit 1, so a title refresh and a state change can go through in
            // the same pass.
            mDirtyFlags |= 2L;
        }
        requestRebind();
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
                // Plain assignment drops a pending bit 2, but the state block tests mask 3. For
                // example, setUiState followed by invalidateAll leaves 1, and 1 & 3 is nonzero, so
                // the current state is still applied.
                mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setUiState that arrives during
            // this pass sets a new bit and gets its own pass.
            mDirtyFlags = 0;
        }
        // Static toolbar setup, applied once after invalidation
        if ((dirtyFlags & 1L) != 0) {
            // Sets the toolbar title from a fixed resource value, only when bit 1 is set.
            ToolbarBindingAdapters.setTitle(this.toolbarView, 2131952191);
        }
        // The state shows loading, error and content each by its own flag; the exchange button
        // is enabled once a SKU is selected.
        MireRexExchangeInfoState uiState = mUiState;
        // After setUiState alone the flags are 2: the title step is skipped because 2 & 1 is 0,
        // and this block runs because 2 & 3 is 2. With a null state the views keep their current
        // visibility and enabled state.
        if ((dirtyFlags & 3L) != 0 && uiState != null) {
            // Each view's visibility is decided separately from its own state flag; nothing in
            // this method makes loading, error and content exclusive. GONE frees the space a
            // hidden view would take.
            this.loadingView.setVisibility(uiState.isLoading() ? View.VISIBLE : View.GONE);
            this.errorView.setVisibility(uiState.isVisibleError() ? View.VISIBLE : View.GONE);
            this.scrollContent.setVisibility(uiState.isReady() ? View.VISIBLE : View.GONE);
            // The button's enabled state follows the state's selection flag on each pass where the
            // state block runs.
            this.actionButton.setEnabled(uiState.getHasSelectedExchange());
        }
    }
}
