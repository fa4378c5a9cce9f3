/*
 * Exposes eleven views of the fragment_digital_gift_history layout plus a MireRexHistoryState
 * variable. LoginScreenBindingImpl implements setUiState by storing the state, setting dirty bit
 * 0x2 and requesting a rebind. Its executeBindings then shows the loading or error view, and shows
 * the scroll view only when neither is active. getButtonExchangeGift is another name for
 * loginButton, while getButtonHelp searches the view tree on each call instead of holding a field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cardbrand.action.MireRexHistoryState;
import jp.branovo.cr.R;
import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.LoginLoadingView;
import jp.branovo.cr.views.common.ToolbarView;

abstract public class LoginScreenBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final LoginLoadingView loginLoadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarView toolbarView;

  public LoginScreenBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatButton loginButton, ImageView logoImage, CardView cardView,
      NestedScrollView scrollView, TextView titleText, ConstraintLayout rootLayout,
      ErrorView errorView, LoadingView loadingView, LoginLoadingView loginLoadingView,
      RecyclerView recyclerView, ToolbarView toolbarView) {
    // The 0 observed fields match LOCAL_FIELD_COUNT, so onFieldChange receives no field ids.
    super(_bindingComponent, _root, 0);
    this.loginButton = loginButton;
    this.logoImage = logoImage;
    this.cardView = cardView;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.loginLoadingView = loginLoadingView;
    this.recyclerView = recyclerView;
    this.toolbarView = toolbarView;
  }

  /**
   * The gift history screen's state, set by its fragment; LoginScreenBindingImpl shows it.
   */
  protected MireRexHistoryState mUiState;

  public MireRexHistoryState getUiState() {
    // Null until the first setUiState call.
    return mUiState;
  }

  /**
   * A null state still requests a rebind, but the implementation then leaves the loading, error
   * and scroll views as they are.
   */
  public abstract void setUiState(MireRexHistoryState uiState);

  /**
   * The exchange button, under the name the gift history screen gives it.
   */
  public AppCompatButton getButtonExchangeGift() {
    return loginButton;
  }

  public AppCompatButton getButtonHelp() {
    // findViewById returns null when no view has this id. The result is cast to AppCompatButton,
    // so a different view type there throws ClassCastException.
    return getRoot().findViewById(R.id.button_help);
  }

  public static LoginScreenBinding bind(View view) {
    // The layout id selects the binding class, so view must be the root of that layout.
    return (LoginScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_digital_gift_history);
  }
}
