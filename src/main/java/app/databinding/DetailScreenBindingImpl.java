/*
 * Concrete binding for the exchange confirm layout. The constructor maps the inflated tree into a
 * 27-slot array, casts the slots it needs into the base class's fields, and then calls
 * invalidateAll. That sets bit 1 and schedules a pass. On that pass, executeBindings configures
 * the toolbar's left icon, right icon and title together. The flag is read and cleared under the
 * same lock that invalidateAll uses, so each invalidation leads to exactly one toolbar setup.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.ToolbarView;
import adapters.ToolbarBindingAdapters;

public final class DetailScreenBindingImpl
    extends DetailScreenBinding  {
    /**
     * Maps each listed view id to its slot in the bindings array. Slots 0 and 1, the root and the
     * toolbar, are not listed and are found by their tags.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(2131297287, 2);
        viewIdMap.put(2131298066, 3);
        viewIdMap.put(2131297629, 4);
        viewIdMap.put(2131298105, 5);
        viewIdMap.put(2131296850, 6);
        viewIdMap.put(2131297047, 7);
        viewIdMap.put(2131297044, 8);
        viewIdMap.put(2131297046, 9);
        viewIdMap.put(2131297042, 10);
        viewIdMap.put(2131296982, 11);
        viewIdMap.put(2131296983, 12);
        viewIdMap.put(2131296929, 13);
        viewIdMap.put(2131297519, 14);
        viewIdMap.put(2131297520, 15);
        viewIdMap.put(2131297521, 16);
        viewIdMap.put(2131296931, 17);
        viewIdMap.put(2131297514, 18);
        viewIdMap.put(2131297515, 19);
        viewIdMap.put(2131297516, 20);
        viewIdMap.put(2131296807, 21);
        viewIdMap.put(2131296808, 22);
        viewIdMap.put(2131296729, 23);
        viewIdMap.put(2131296764, 24);
        viewIdMap.put(2131298111, 25);
        viewIdMap.put(2131298124, 26);
    }
    /**
     * Bit 1 is the only flag in use. The field starts with all bits set until the constructor's
     * invalidateAll assigns 1.
     */
    public long mDirtyFlags = -1L;
    public DetailScreenBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // 27 slots: slot 0 holds the CoordinatorLayout root, slot 1 the toolbar, and slots 2
        // through 26 the views in viewIdMap.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 27, null, viewIdMap));
    }
    private DetailScreenBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The casts follow the base constructor's parameter order, not its field order; for
        // example, slot 24 becomes actionButton and slot 23 becomes titleText.
        super(_bindingComponent, _root
            , (TextView) _bindings[23]
            , (AppCompatButton) _bindings[24]
            , (TextView) _bindings[22]
            , (TextView) _bindings[12]
            , (ImageView) _bindings[8]
            , (TextView) _bindings[9]
            , (TextView) _bindings[19]
            , (TextView) _bindings[15]
            , (ScrollView) _bindings[4]
            , (LinearLayout) _bindings[5]
            , (ErrorView) _bindings[25]
            , (LoadingView) _bindings[26]
            , (ToolbarView) _bindings[1]
            );
        ((CoordinatorLayout) _bindings[0]).setTag(null);
        // The toolbar's tag was only needed to locate it, so it is cleared once the reference is
        // held.
        this.toolbarView.setTag(null);
        setRootTag(_root);
        // Queues the first pass that applies the toolbar icons and title.
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Pending from construction until the first executeBindings, and again after each
                // invalidateAll.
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
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment is enough here, because no other bit exists to preserve.
                mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The local copy lets the toolbar calls run outside the lock while a concurrent
            // invalidateAll still schedules its own pass.
            mDirtyFlags = 0;
        }
        // Static toolbar setup, applied once after invalidation
        if ((dirtyFlags & 1L) != 0) {
            // Sets the left icon, right icon and title from fixed resource values in the same
            // pass, so the toolbar is reconfigured as a whole whenever bit 1 is set and left alone
            // otherwise.
            ToolbarBindingAdapters.setLeftIcon(this.toolbarView, 2131231012);
            ToolbarBindingAdapters.setRightIcon(this.toolbarView, 2131231049);
            ToolbarBindingAdapters.setTitle(this.toolbarView, 2131952183);
        }
    }
}
