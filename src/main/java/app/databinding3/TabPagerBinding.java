/*
 * Declares the views and the one state variable of a tabbed list screen, leaving the reaction to
 * state changes to a subclass. The subclass stores a new state in mViewState through setViewState
 * and schedules a rebind. getViewState reads the same field back.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;
import app.cardlist.CampaignViewState;

/**
 * Base for a screen with tabs, a pager, and error and loading views; its one variable is the
 * campaign list's state.
 */
public abstract class TabPagerBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public final ConstraintLayout rootLayout;
    public final TabLayout tabLayout;
    public final ErrorView errorView;
    public final LoadingView loadingView;
    public final TextView titleText;
    public final ViewPager2 viewPager;

    /**
     * Null until a state is set. Read by the getter and by the subclass's executeBindings.
     */
    protected CampaignViewState mViewState;

    public TabPagerBinding(DataBindingComponent bindingComponent, View root,
                           ConstraintLayout rootLayout, TabLayout tabLayout,
                           ErrorView errorView, LoadingView loadingView,
                           TextView titleText, ViewPager2 viewPager) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.errorView = errorView;
        this.loadingView = loadingView;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    public CampaignViewState getViewState() {
        return mViewState;
    }

    /**
     * getViewState returns mViewState, so an implementation must store the value there for the
     * getter to see it.
     */
    public abstract void setViewState(CampaignViewState viewState);

    public static TabPagerBinding bind(View view) {
        // Returns the binding for an existing view of that layout, using the default component and
        // typed as this base.
        return (TabPagerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_campaign_list);
    }
}
