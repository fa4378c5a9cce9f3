/*
 * Binds the main screen layout. The public constructor maps fifteen slots through the id table,
 * and the private one casts them and passes thirteen views to ActivityLayoutBinding2. The
 * CoordinatorLayout at slot 0 is the root. After construction the root carries this binding and a
 * rebind is requested. Since the layout has no variables, each rebind only resets the dirty flag
 * to NONE.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.ToolbarView;

public final class MainActivityBinding extends ActivityLayoutBinding2 {

    /**
     * Fourteen view ids map to slots 1 to 14. The slot order, not the id values, decides which
     * cast each view gets below.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297287, 1);
        sViewsWithIds.put(2131296837, 2);
        sViewsWithIds.put(2131298066, 3);
        sViewsWithIds.put(2131298156, 4);
        sViewsWithIds.put(2131297832, 5);
        sViewsWithIds.put(2131297749, 6);
        sViewsWithIds.put(2131298131, 7);
        sViewsWithIds.put(2131296859, 8);
        sViewsWithIds.put(2131296699, 9);
        sViewsWithIds.put(2131296858, 10);
        sViewsWithIds.put(2131296689, 11);
        sViewsWithIds.put(2131298111, 12);
        sViewsWithIds.put(2131298124, 13);
        sViewsWithIds.put(2131298109, 14);
    }

    public long mDirtyFlags = -1L;

    public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots hold the root plus the fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                15, null, sViewsWithIds));
    }

    private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields by index: for example, slot 11 becomes primaryButton, slot 9
        // secondaryButton, slot 12 errorView and slot 4 toolbarView. Changing the id table means
        // changing these indices too.
        super(bindingComponent, root, (AppCompatButton) bindings[11], (AppCompatButton) bindings[9], (FrameLayout) bindings[10], (FrameLayout) bindings[8],
                (CoordinatorLayout) bindings[0], (AppBarLayout) bindings[1], (TabLayout) bindings[6], (TextView) bindings[5], (TextView) bindings[14],
                (ErrorView) bindings[12], (LoadingView) bindings[13], (ViewPager2) bindings[7],
                (ToolbarView) bindings[4]);
        

        AppCompatButton primaryButton = (AppCompatButton) bindings[11];
        AppCompatButton secondaryButton = (AppCompatButton) bindings[9];
        // checked for its type only, not kept as a field
        CollapsingToolbarLayout collapsingLayout = (CollapsingToolbarLayout) bindings[2];
        FrameLayout firstFrame = (FrameLayout) bindings[10];
        FrameLayout secondFrame = (FrameLayout) bindings[8];
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        TabLayout tabLayout = (TabLayout) bindings[6];
        TextView titleText = (TextView) bindings[5];
        // checked for its type only, not kept as a field
        Toolbar toolbar = (Toolbar) bindings[3];



        // Reads the superclass field that holds slot 0, the root, and clears its plain tag.
        this.coordinatorLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Uses the inherited NONE, which is zero, so hasPendingBindings reports false until
            // invalidateAll sets a bit again.
            mDirtyFlags = NONE;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != NONE) {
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding ever sets; any nonzero value counts as pending.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
