/*
 * Binds the main screen layout: a CoordinatorLayout root with an app bar, a collapsing toolbar,
 * tabs, a ViewPager2, many text views, and error, loading and login-loading views. The public
 * constructor collects 22 slots, and the private one passes sixteen of them to PointTopBinding in
 * its parameter order. executeBindings does real work here: when bit 0 of the flags is set, it
 * passes a fixed int constant to ToolbarBindingAdapters.setTextResource for the toolbar. Within
 * this class, only the constructor and invalidateAll set that bit.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.LoginLoadingView;
import jp.branovo.cr.views.common.ToolbarView;
import adapters.ToolbarBindingAdapters;

public final class MainScreenBinding extends PointTopBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public MainScreenBinding(DataBindingComponent bindingComponent, View root) {
        // There are 22 slots: the map covers indexes 2 to 21, slot 0 is the root
        // CoordinatorLayout, and slot 1 has no id entry, so the ToolbarView there is found by its
        // binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, viewIdMap));
    }

    private MainScreenBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Arguments follow PointTopBinding's order rather than slot order, for example slot 3
        // first, then the root at 0 and the app bar at 2. Any reordering of the map has to be
        // mirrored here.
        super(bindingComponent, root, (CollapsingToolbarLayout) views[3], (CoordinatorLayout) views[0], (AppBarLayout) views[2], (ConstraintLayout) views[5], (TabLayout) views[17], (TextView) views[7], (TextView) views[13], (TextView) views[11], (TextView) views[15], (TextView) views[14], (TextView) views[16], (ErrorView) views[19], (LoadingView) views[21], (LoginLoadingView) views[20], (ViewPager2) views[18], (ToolbarView) views[1]);
        
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) views[3];
        CoordinatorLayout coordinatorLayout2 = (CoordinatorLayout) views[0];
        View view = (View) views[9];
        AppBarLayout appBarLayout = (AppBarLayout) views[2];
        ConstraintLayout cl = (ConstraintLayout) views[5];
        TabLayout tabLayout = (TabLayout) views[17];
        TextView textView = (TextView) views[7];
        TextView textView2 = (TextView) views[6];
        TextView textView3 = (TextView) views[13];
        TextView textView4 = (TextView) views[11];
        TextView textView5 = (TextView) views[10];
        TextView textView6 = (TextView) views[12];
        TextView textView7 = (TextView) views[15];
        TextView textView8 = (TextView) views[14];
        TextView textView9 = (TextView) views[16];
        TextView textView10 = (TextView) views[8];
        Toolbar toolbar = (Toolbar) views[4];
        ErrorView errorView = (ErrorView) views[19];
        LoadingView loadingView = (LoadingView) views[21];
        LoginLoadingView loginLoadingView = (LoginLoadingView) views[20];
        ViewPager2 viewPager2 = (ViewPager2) views[18];
        ToolbarView toolbarView = (ToolbarView) views[1];

        dirtyFlags = -1L;
        coordinatorLayout2.setTag(null);
        // The ToolbarView's tag is cleared too because, like the root, it has no entry in the id
        // map.
        toolbarView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // view ids of the layout mapped to their binding index
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131297287, 2);
        viewIdMap.put(2131296837, 3);
        viewIdMap.put(2131298066, 4);
        viewIdMap.put(2131297517, 5);
        viewIdMap.put(2131297860, 6);
        viewIdMap.put(2131297859, 7);
        viewIdMap.put(2131297959, 8);
        viewIdMap.put(2131296928, 9);
        viewIdMap.put(2131297887, 10);
        viewIdMap.put(2131297886, 11);
        viewIdMap.put(2131297888, 12);
        viewIdMap.put(2131297885, 13);
        viewIdMap.put(2131297913, 14);
        viewIdMap.put(2131297912, 15);
        viewIdMap.put(2131297914, 16);
        viewIdMap.put(2131297749, 17);
        viewIdMap.put(2131298132, 18);
        viewIdMap.put(2131298111, 19);
        viewIdMap.put(2131298125, 20);
        viewIdMap.put(2131298124, 21);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // The flags are copied and reset under the lock, then acted on outside it. An
            // invalidateAll arriving mid-pass therefore sets the bit again and schedules another
            // pass instead of being lost.
            dirtyFlags2 = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((dirtyFlags2 & 1) != 0) {
            // this.toolbar is a field inherited from the base class, not the local Toolbar cast
            // from slot 4.
            ToolbarBindingAdapters.setTextResource(this.toolbar, 2131952945);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, because
            // invalidateAll leaves the flag at 1.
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
