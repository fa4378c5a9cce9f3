/*
 * Binds the tabbed list screen and applies a CampaignViewState to its loading and error views.
 * setVariable or setViewState stores the state, sets dirty bit 2 and requests a rebind.
 * executeBindings then takes and clears the flags under the lock. If bit 1 or 2 was set and a
 * state exists, it shows or hides each of the two views. The constructor maps eight slots, passes
 * six views to TabPagerBinding and ends with invalidateAll setting both bits.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import app.cardlist.CampaignViewState;

public final class TabPagerScreenBinding extends TabPagerBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296786, 1);
        sViewsWithIds.put(2131298006, 2);
        sViewsWithIds.put(2131298126, 3);
        sViewsWithIds.put(2131297748, 4);
        sViewsWithIds.put(2131298129, 5);
        sViewsWithIds.put(2131298111, 6);
        sViewsWithIds.put(2131298124, 7);
    }

    public long mDirtyFlags = -1L;

    public TabPagerScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                8, null, sViewsWithIds));
    }

    private TabPagerScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the ConstraintLayout, 4 the tabs, 6 the error view, 7 the loading view, 3 the
        // title and 5 the pager. Slot 0, the CoordinatorLayout root, is not passed.
        super(bindingComponent, root, (ConstraintLayout) bindings[1], (TabLayout) bindings[4], (ErrorView) bindings[6],
                (LoadingView) bindings[7], (TextView) bindings[3], (ViewPager2) bindings[5]);
        

        ConstraintLayout rootLayout = (ConstraintLayout) bindings[1];
        TabLayout tabLayout = (TabLayout) bindings[4];
        // checked for its type only, not kept as a field
        TextView headerText = (TextView) bindings[2];



        ((CoordinatorLayout) bindings[0]).setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void setViewState(CampaignViewState viewState) {
        this.mViewState = viewState;
        synchronized (this) {
            // The OR keeps bit 1 if a full rebind is still pending. Either way, executeBindings
            // will see a nonzero mask.
            mDirtyFlags |= 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears under one lock, so a state set during the view updates raises a
            // new bit and is applied on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CampaignViewState viewState = mViewState;
        // Loading and error each control their own view.
        if ((dirtyFlags & 3) != 0 && viewState != null) {
            // Example: a state that is loading without an error gives the loading view VISIBLE and
            // the error view GONE. With a null state, both views keep whatever visibility they
            // had.
            loadingView.setVisibility(viewState.isLoading() ? View.VISIBLE : View.GONE);
            errorView.setVisibility(viewState.isVisibleError() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout's one variable is the state.
        if (variable instanceof CampaignViewState) {
            setViewState((CampaignViewState) variable);
            return true;
        }
        // Any other value, including null, is refused with false; the variable id is not
        // consulted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 means a full rebind is pending, flag 2 a new state.
            mDirtyFlags = 3;
        }
        requestRebind();
    }
}
