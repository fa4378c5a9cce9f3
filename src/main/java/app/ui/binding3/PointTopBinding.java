/*
 * Abstract data binding of the point top fragment layout that keeps each of its views in a public
 * final field, so callers use views without looking them up. A concrete subclass finds the views
 * in the inflated layout and passes them to the constructor, which stores each one in the field of
 * the same name. The constructor's parameter order is the contract that the subclass call must
 * match, because every view parameter of the same type could be swapped without a compile error.
 * bind builds the binding for a view that is already inflated, through the default component.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;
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
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

/**
 * Base of the MainScreenBinding binding: the views that it hands over, in the order of its super call.
 */
public abstract class PointTopBinding extends ViewDataBinding {
    public final CollapsingToolbarLayout collapsingToolbar;
    public final CoordinatorLayout background;
    public final AppBarLayout layoutAppbar;
    public final ConstraintLayout pointContainer;
    public final TabLayout tabDetails;
    public final TextView textExpiredDate;
    public final TextView textExpiredPoint;
    public final TextView textMaxRate;
    public final TextView textMaxRateUnit;
    public final TextView textPoint;
    public final TextView textStatus;
    public final ErrorView viewError;
    public final LoadingView viewLoading;
    public final LoginLoadingView viewLoginLoading;
    /**
     * The pager's pages are not created here; whatever owns the binding must attach an adapter
     * before the tabs have anything to show.
     */
    public final ViewPager2 viewPagerPointTop;
    public final ToolbarView toolbar;

    public PointTopBinding(DataBindingComponent bindingComponent, View root, CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout background, AppBarLayout layoutAppbar, ConstraintLayout pointContainer, TabLayout tabDetails, TextView textExpiredDate, TextView textExpiredPoint, TextView textMaxRate, TextView textMaxRateUnit, TextView textPoint, TextView textStatus, ErrorView viewError, LoadingView viewLoading, LoginLoadingView viewLoginLoading, ViewPager2 viewPagerPointTop, ToolbarView toolbar) {
        // 0 local observable fields, so this base registers no field listeners; any observing is
        // left to the subclass.
        super(bindingComponent, root, 0);
        this.collapsingToolbar = collapsingToolbar;
        this.background = background;
        this.layoutAppbar = layoutAppbar;
        this.pointContainer = pointContainer;
        this.tabDetails = tabDetails;
        this.textExpiredDate = textExpiredDate;
        this.textExpiredPoint = textExpiredPoint;
        this.textMaxRate = textMaxRate;
        this.textMaxRateUnit = textMaxRateUnit;
        this.textPoint = textPoint;
        this.textStatus = textStatus;
        this.viewError = viewError;
        this.viewLoading = viewLoading;
        this.viewLoginLoading = viewLoginLoading;
        this.viewPagerPointTop = viewPagerPointTop;
        this.toolbar = toolbar;
    }

    /**
     * The library picks the concrete binding class by the layout id, and the cast to this base
     * holds only when that class extends it.
     */
    public static PointTopBinding bind(View view) {
        return (PointTopBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_point_top);
    }
}
