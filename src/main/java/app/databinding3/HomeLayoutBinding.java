/*
 * Holds typed references to a screen layout with an app bar, a content area, a list, a pager,
 * loading and error views, and two nested bindings. Fifteen fields arrive through the constructor
 * from a subclass that collects them by slot, and three more are looked up by id from the root
 * inside the constructor itself. bind(View) attaches to an existing tree using the default
 * component and the layout resource named there.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.binding4.BindingBase;

import com.google.android.material.appbar.AppBarLayout;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.ToolbarView;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

@SuppressWarnings("all") public abstract class HomeLayoutBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A nested binding rather than a view; the subclass makes this binding its container and
   * refreshes it during its own rebinds.
   */
  @NonNull
  public final BindingBase cardLoadingBinding;

  /**
   * Taken by the subclass from slot 7 of its bindings array.
   */
  @NonNull
  public final CardView cardView;

  /**
   * A second ConstraintLayout, separate from rootLayout: the subclass takes this one from slot 14
   * and rootLayout from slot 1.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The tree's root; the subclass casts slot 0 to this type, so the layout's outermost view must
   * be a CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Also a nested binding; in each pass its pending work runs before that of cardLoadingBinding.
   */
  @NonNull
  public final BlurredCardBinding pointCardBinding;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Hosts one of the included layouts, which is why the subclass clears its tag along with the
   * root's.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * The point card that HomeFragment draws, bound by id inside the content layout.
   */
  @NonNull
  public final LayoutHomePointCardBinding layoutPointCard;

  /**
   * The row shown in place of the cards when the member has none, bound by id.
   */
  @NonNull
  public final View layoutEmptyCard;

  /**
   * The notification icon that renderNotification draws, bound by id.
   */
  @NonNull
  public final ImageView iconNotification;

  public HomeLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      CoordinatorLayout coordinatorLayout, ImageView backgroundImage, ImageView logoImage,
      CardView cardView, TextView titleText, AppBarLayout appBarLayout,
      ConstraintLayout contentLayout, BindingBase cardLoadingBinding,
      BlurredCardBinding pointCardBinding, RecyclerView recyclerView, ErrorView errorView,
      LoadingView loadingView, ViewPager2 viewPager, ConstraintLayout rootLayout,
      ToolbarView toolbarView) {
    // Declares two observed local fields to the base class; the subclass's onFieldChange reports
    // no change for either of them.
    super(_bindingComponent, _root, 2);
    this.coordinatorLayout = coordinatorLayout;
    this.backgroundImage = backgroundImage;
    this.logoImage = logoImage;
    this.cardView = cardView;
    this.titleText = titleText;
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.cardLoadingBinding = cardLoadingBinding;
    this.pointCardBinding = pointCardBinding;
    this.recyclerView = recyclerView;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.viewPager = viewPager;
    this.rootLayout = rootLayout;
    this.toolbarView = toolbarView;
    // These lookups run after the fifteen assignments and search the whole tree under _root. They
    // are not part of the subclass's slot array, so changing these ids needs no change to its
    // tables. findViewById returns null when no view under _root carries the id.
    this.layoutPointCard = LayoutHomePointCardBinding.bind(_root.findViewById(R.id.layout_point_card));
    this.layoutEmptyCard = _root.findViewById(R.id.layout_empty_card);
    this.iconNotification = _root.findViewById(R.id.icon_notification);
  }

  public static HomeLayoutBinding bind(View view) {
    // The cast holds only for a view inflated from the layout named in this call.
    return (HomeLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home);
  }
}
