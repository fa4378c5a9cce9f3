/*
 * Keeps the about-screen views, and the user-id text in step with uiState, through data binding's
 * dirty flags. Setters mark bits and call requestRebind; executeBindings later copies and clears
 * the flags under a lock and updates only what the set bits cover. Bit 1 means uiState changed,
 * and bit 2 means bind everything, as on creation.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.aboutapp.AboutAppViewState;
import jp.branovo.cr.R;
import jp.branovo.cr.views.common.ListItemView;
import jp.branovo.cr.views.common.ToolbarView;

/**
 * Binding of fragment_about_app (AboutAppFragment): the views that the fragment looks up, and the
 * uiState variable whose user id the layout shows (jp.branovo.cr.aboutapp's DataBinderMapperImpl
 * makes it).
 */
public final class FragmentAboutAppBinding extends ViewDataBinding {
    /**
     * Ids mapped to view slots; slots 0 and 1 are not listed, and they are the two views whose
     * tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top_app_bar, 2);
        sViewsWithIds.put(R.id.item_using_term, 3);
        sViewsWithIds.put(R.id.item_license, 4);
        sViewsWithIds.put(R.id.app_version, 5);
    }

    public final ConstraintLayout mainLayout;
    public final TextView userId;
    public final ToolbarView topAppBar;
    public final ListItemView itemUsingTerm;
    public final ListItemView itemLicense;
    public final TextView appVersion;

    private AboutAppViewState mUiState;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2 before any
     * pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentAboutAppBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentAboutAppBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up is the number of observable local fields, so nothing here is ever
        // observed.
        super(bindingComponent, root, 0);
        this.mainLayout = (ConstraintLayout) bindings[0];
        this.userId = (TextView) bindings[1];
        this.topAppBar = (ToolbarView) bindings[2];
        this.itemUsingTerm = (ListItemView) bindings[3];
        this.itemLicense = (ListItemView) bindings[4];
        this.appVersion = (TextView) bindings[5];
        this.mainLayout.setTag(null);
        this.userId.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentAboutAppBinding bind(View view) {
        // DataBindingUtil.bind returns the binding already attached to the view, or creates one
        // through the generated mapper.
        return DataBindingUtil.bind(view);
    }

    public AboutAppViewState getUiState() {
        return mUiState;
    }

    public void setUiState(AboutAppViewState uiState) {
        this.mUiState = uiState;
        synchronized (this) {
            // OR-ing keeps any bits already pending, such as bit 2 before the first pass, and the
            // lock stops executeBindings from clearing them at the same moment.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout's one variable is set through setUiState.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 2 alone drives both updates below: both masks
            // include it.
            mDirtyFlags = 2L;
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared inside the lock, so a change made while binding
            // sets bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        AboutAppViewState uiState = mUiState;
        // The user id is shown once the state holds one; until then the text stays empty.
        if ((dirtyFlags & 3L) != 0) {
            // Mask 3 lets either bit through. After setUiState the flags are 1: 1 & 3 = 1 updates
            // the text, while 1 & 2 = 0 skips the titles.
            userId.setText(uiState != null ? uiState.getUserId() : null);
        }
        // The rows' titles name the pages that their clicks open (the terms of use, the licences).
        if ((dirtyFlags & 2L) != 0) {
            // The titles are set only on the bind-everything pass, since nothing else changes
            // them.
            itemUsingTerm.setTitle(R.string.about_app_item_using_term);
            itemLicense.setTitle(R.string.about_app_item_license);
        }
    }
}
