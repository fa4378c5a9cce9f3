/*
 * Holds typed references to the views of a screen layout built around a coordinator layout, with
 * an app bar, tabs, a pager, a toolbar, two buttons, two frames, two texts and error and loading
 * views. A concrete subclass locates those views, passes them to the constructor and drives the
 * rebind cycle. This base only stores them as final public fields, so callers can reach each view
 * without a lookup.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.ToolbarView;

public abstract class ActivityLayoutBinding2 extends ViewDataBinding {

    /**
     * Zero written in binary. MainActivityBinding compares its dirty flags against it, so zero
     * means no rebind is pending.
     */
    public static final int NONE =
            0b00000000;

    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final FrameLayout firstFrame;
    public final FrameLayout secondFrame;
    public final CoordinatorLayout coordinatorLayout;
    public final AppBarLayout appBarLayout;
    public final TabLayout tabLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ErrorView errorView;
    public final LoadingView loadingView;
    public final ViewPager2 viewPager;
    public final ToolbarView toolbarView;

    /**
     * Each argument is stored unchanged in the field of the same role. A null argument would leave
     * that field null, since nothing here checks.
     */
    public ActivityLayoutBinding2(DataBindingComponent bindingComponent, View root,
                                  AppCompatButton primaryButton, AppCompatButton secondaryButton,
                                  FrameLayout firstFrame, FrameLayout secondFrame,
                                  CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout,
                                  TabLayout tabLayout, TextView titleText, TextView subtitleText,
                                  ErrorView errorView, LoadingView loadingView,
                                  ViewPager2 viewPager, ToolbarView toolbarView) {
        // The third argument is the count of observed fields. Passing zero means no observable
        // object is tracked for this layout.
        super(bindingComponent, root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.coordinatorLayout = coordinatorLayout;
        this.appBarLayout = appBarLayout;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.errorView = errorView;
        this.loadingView = loadingView;
        this.viewPager = viewPager;
        this.toolbarView = toolbarView;
    }
}
