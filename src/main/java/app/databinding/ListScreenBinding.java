/*
 * Holds the typed views of the exchange info screen and the screen state that drives them. The
 * fragment passes a MireRexExchangeInfoState to setUiState. ListScreenBindingImpl stores it in
 * mUiState, marks it dirty and, on its next pass, maps the state onto the loading, error and
 * content visibility and the exchange button's enabled state. getButtonToExchange returns the same
 * actionButton reference under a second name.
 */
package app.databinding;

import mirerex.exchange.MireRexExchangeInfoState;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.ToolbarView;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class ListScreenBinding
    extends ViewDataBinding {

  /**
   * Zero observable fields, so a new state reaches the views only through setUiState, not through
   * change notifications.
   */
  public static final int LOCAL_FIELD_COUNT = 0;

  public final LoadingView loadingView;

  public final ErrorView errorView;

  public final NestedScrollView scrollContent;

  public final RecyclerView recyclerList;

  public final ToolbarView toolbarView;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final AppCompatButton actionButton;

  public final TextView captionText;

  public final TextView detailText;

  public final TextView bodyText;

  public final TextView footerText;

  public final TextView hintText;

  public final ImageView iconImage;

  public final TextView badgeText;
  /**
   * The parameters do not follow the field order. The subclass passes its views in this order,
   * from titleText first to toolbarView last.
   */
  public ListScreenBinding(DataBindingComponent _bindingComponent, View _root,
      TextView titleText, TextView subtitleText, AppCompatButton actionButton,
      TextView captionText, TextView detailText, TextView bodyText, TextView footerText,
      TextView hintText, ImageView iconImage, TextView badgeText, NestedScrollView scrollContent,
      ConstraintLayout rootLayout, ErrorView errorView, LoadingView loadingView,
      RecyclerView recyclerList, ToolbarView toolbarView) {
    // No observable fields are registered with the base class, matching LOCAL_FIELD_COUNT.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
    this.captionText = captionText;
    this.detailText = detailText;
    this.bodyText = bodyText;
    this.footerText = footerText;
    this.hintText = hintText;
    this.iconImage = iconImage;
    this.badgeText = badgeText;
    this.scrollContent = scrollContent;
    this.rootLayout = rootLayout;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.recyclerList = recyclerList;
    this.toolbarView = toolbarView;
  }

  /**
   * The exchange info screen's state, set by its fragment; ListScreenBindingImpl shows it.
   */
  protected MireRexExchangeInfoState mUiState;

  public MireRexExchangeInfoState getUiState() {
    // Returns the state last passed to setUiState, or null before the first call.
    return mUiState;
  }

  /**
   * The subclass stores the state and schedules a pass that applies it to the views.
   */
  public abstract void setUiState(MireRexExchangeInfoState uiState);

  /**
   * The exchange button, under the name the exchange info screen gives it.
   */
  public AppCompatButton getButtonToExchange() {
    return actionButton;
  }

  public static ListScreenBinding bind(View view) {
    // Binds views already inflated from the exchange info layout and casts the generated subclass
    // to this type.
    return (ListScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_digital_gift_exchange_info);
  }
}
