/*
 * Concrete binding for the cashing select layout. The public constructor maps the view tree into a
 * 19-slot array, with sViewsWithIds placing views found by resource id into slots 2 to 18, and
 * hands the slots to the base class. It then clears two view tags, tags the root with this binding
 * and marks everything dirty. executeBindings applies the toolbar title once per full
 * invalidation; the dirty state is one long guarded by the instance lock.
 */
package app.cashing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import adapters.ToolbarBindingAdapters;
import jp.branovo.cr.R;
import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.LoginLoadingView;
import jp.branovo.cr.views.common.NicosTextInputLayout;
import jp.branovo.cr.views.common.ToolbarView;

public final class CashingSelectBindingImpl extends CashingSelectBindingBase {

    /**
     * Maps view resource ids to slot indices in the bindings array; slots 0 and 1 are not in this
     * table.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; invalidateAll in the constructor then narrows it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.loading_view, 3);
        sViewsWithIds.put(R.id.nested_scroll_view, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.message_text, 6);
        sViewsWithIds.put(R.id.constraint_root, 7);
        sViewsWithIds.put(R.id.primary_button, 8);
        sViewsWithIds.put(R.id.input_layout, 9);
        sViewsWithIds.put(R.id.password_input, 10);
        sViewsWithIds.put(R.id.password_layout, 11);
        sViewsWithIds.put(R.id.guideline, 12);
        sViewsWithIds.put(R.id.passowrd_guideline, 13);
        sViewsWithIds.put(R.id.secondary_button, 14);
        sViewsWithIds.put(R.id.continue_button, 15);
        sViewsWithIds.put(R.id.cashing_select_error_view, 16);
        sViewsWithIds.put(R.id.cashing_select_login_loading_view, 17);
        sViewsWithIds.put(R.id.cashing_select_loading_view, 18);
    }

    public CashingSelectBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // 19 is the array length: one more than the highest slot index, 18, in the id table.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 19, null, sViewsWithIds));
    }

    private CashingSelectBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root
                , (AppCompatButton) bindings[15], (AppCompatButton) bindings[14], (CoordinatorLayout) bindings[0]
                , (TextInputEditText) bindings[12], (TextInputEditText) bindings[9], (NicosTextInputLayout) bindings[11]
                , (NestedScrollView) bindings[4], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7]
                , (ConstraintLayout) bindings[5], (ErrorView) bindings[16], (LoadingView) bindings[18], (LoginLoadingView) bindings[17]
                , (ToolbarView) bindings[1]);
        final TextInputLayout inputLayout = (TextInputLayout) bindings[8];
        final AppBarLayout appBar = (AppBarLayout) bindings[2];
        final Space passwordGuideline = (Space) bindings[13];
        final View loadingView = (View) bindings[10];
        final Toolbar toolbarView = (Toolbar) bindings[3];
        // Only the coordinator and toolbar tags are cleared before the root is tagged with this
        // binding.
        this.coordinator.setTag(null);
        this.toolbarView.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so the toolbar title is applied on the first
        // binding pass.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means an invalidateAll arriving after this point
        // sets the bit again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 1 is the only one used: after invalidateAll the flags are 1 and the title is set; a
        // later run with flags 0 does nothing.
        if ((dirtyFlags & 1) != 0) {
            // toolbar icon (drawable resource) and text (string resource)
            ToolbarBindingAdapters.setTitleResource(this.toolbarView, 2131952005);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-bits-set starting value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since 1 is the only flag this binding uses.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    // The layout declares no variables.
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every call reports success and the passed value is dropped.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty.
        return false;
    }
}
