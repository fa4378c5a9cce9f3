/*
 * Binds a CoordinatorLayout-rooted screen with an app bar, a toolbar, a ScrollView holding a
 * FrameLayout, a button and a LoadingView. The public constructor resolves eight slots, and the
 * private one passes five of them to ScrollToolbarBaseBinding. executeBindings acts on bit 0 of
 * the dirty flags, passing a fixed int constant to ToolbarBindingAdapters.setBackgroundResource
 * for the ToolbarView. Because the constructor ends with invalidateAll, that call happens on the
 * first pass and after every later invalidateAll.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.ToolbarView;
import adapters.ToolbarBindingAdapters;

public final class ScrollToolbarBinding extends ScrollToolbarBaseBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public ScrollToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // There are eight slots: the root CoordinatorLayout at 0, the mapped ids at 2 to 7, and
        // slot 1, absent from the map, holding the ToolbarView found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private ScrollToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (AppCompatButton) views[6], (FrameLayout) views[5], (ScrollView) views[4], (LoadingView) views[7], (ToolbarView) views[1]);
        
        AppCompatButton appCompatButton = (AppCompatButton) views[6];
        AppBarLayout appBarLayout = (AppBarLayout) views[2];
        FrameLayout frameLayout = (FrameLayout) views[5];
        ScrollView scrollView = (ScrollView) views[4];
        Toolbar toolbar = (Toolbar) views[3];
        LoadingView loadingView = (LoadingView) views[7];
        ToolbarView toolbarView = (ToolbarView) views[1];

        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) views[0];
        dirtyFlags = -1L;
        coordinatorLayout.setTag(null);
        // Both views found by tag, the root and the ToolbarView, have their tags cleared.
        toolbarView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // view ids of the layout mapped to their binding index
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131297287, 2);
        viewIdMap.put(2131298066, 3);
        viewIdMap.put(2131297629, 4);
        viewIdMap.put(2131297291, 5);
        viewIdMap.put(2131296738, 6);
        viewIdMap.put(2131298124, 7);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // The flags are copied and reset under the lock so the toolbar call below runs without
            // holding it. A concurrent invalidateAll still leaves a flag for the next pass.
            dirtyFlags2 = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((dirtyFlags2 & 1) != 0) {
            // toolbarView is the base-class field set from slot 1. Here the constant reaches
            // setBackgroundResource only when bit 0 was set at the start of this pass.
            ToolbarBindingAdapters.setBackgroundResource(toolbarView, 2131231012);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
