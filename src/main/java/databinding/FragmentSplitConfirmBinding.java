/*
 * Binding for the split confirm screen: mapBindings fills a 31-slot array from the id table, and
 * the constructor keeps fourteen slots as typed fields and leaves the others unreferenced. The
 * only bound work is applying the toolbar's icon and background. Its single dirty bit is set by
 * invalidateAll and cleared by executeBindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import adapters.ToolbarBindingAdapters;
import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.ToolbarView;

/**
 * Binding of fragment_split_confirm (TorriVoFragment): the views that the fragment and
 * TorriVoStateBinder look up, in the slots of app.ui.binding.DetailScreenBinding (the same layout
 * under short field names).
 */
public final class FragmentSplitConfirmBinding extends ViewDataBinding {
    /**
     * View ids mapped to slots 2 to 30. Slots 0 and 1 are not listed; they are the root and the
     * toolbar, the two views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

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

    public final AppCompatButton buttonApply;
    public final TextView buttonMore;
    public final FrameLayout headerFrame;
    public final ScrollView scrollView;
    public final TextView descriptionText;
    public final TextView claim;
    public final TextView dateOfUse;
    public final TextView paymentAmount;
    public final TextView paymentDate;
    public final TextView price;
    public final TextView times;
    public final ErrorView errorView;
    public final LoadingView loadingView;
    public final ToolbarView toolbarView;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 1, the only bit
     * that executeBindings tests.
     */
    private long mDirtyFlags = -1L;

    public FragmentSplitConfirmBinding(DataBindingComponent bindingComponent, View root) {
        // 31 slots cover indices 0 to 30, up to the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }

    private FragmentSplitConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, means there are no observable local fields, so onFieldChange has
        // nothing to report.
        super(bindingComponent, root, 0);
        // Fields read slots out of order, so each index must equal the slot the table gives that
        // view's id. For example, buttonApply reads slot 28, so the id mapped to 28 must be the
        // apply button's.
        this.buttonApply = (AppCompatButton) bindings[28];
        this.buttonMore = (TextView) bindings[26];
        this.headerFrame = (FrameLayout) bindings[27];
        this.scrollView = (ScrollView) bindings[4];
        this.descriptionText = (TextView) bindings[25];
        this.claim = (TextView) bindings[9];
        this.dateOfUse = (TextView) bindings[10];
        this.paymentAmount = (TextView) bindings[22];
        this.paymentDate = (TextView) bindings[19];
        this.price = (TextView) bindings[11];
        this.times = (TextView) bindings[16];
        this.errorView = (ErrorView) bindings[29];
        this.loadingView = (LoadingView) bindings[30];
        this.toolbarView = (ToolbarView) bindings[1];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.toolbarView.setTag(null);
        // Ties this binding to the root view so DataBindingUtil can look it up from the view.
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentSplitConfirmBinding bind(View view) {
        // Builds a new binding with the default component on every call rather than returning one
        // already attached to the view.
        return new FragmentSplitConfirmBinding(DataBindingUtil.getDefaultComponent(), view);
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
            // Bit 1 is the only flag, and it drives the toolbar setup in executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until the first executeBindings has cleared the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps an invalidateAll made during binding for
            // the next pass.
            mDirtyFlags = 0;
        }
        // The toolbar's icon and background are the layout's fixed resources.
        if ((dirtyFlags & 1L) != 0) {
            // Both adapters run on every pass with bit 1 set, so each invalidateAll reapplies them
            // to the toolbar.
            ToolbarBindingAdapters.setToolbarIcon(toolbarView, 2131231012);
            ToolbarBindingAdapters.setToolbarBackground(toolbarView, 2131231049);
        }
    }
}
