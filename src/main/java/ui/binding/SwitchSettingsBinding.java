/*
 * Holds the views of a card setting screen, each given once to the constructor: two switches, a
 * message text, a confirm button, a loading view, a toolbar, a root and a content layout. The
 * second group of fields holds the same objects as the first, so a change made through either name
 * reaches the same view. inflate creates the layout through DataBindingUtil.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.SwitchListItemView;
import jp.branovo.cr.views.common.ToolbarView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class SwitchSettingsBinding extends ViewDataBinding {
  /**
   * No observable fields; the constructor passes the same 0 to ViewDataBinding.
   */
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final SwitchListItemView firstSwitch;

  @NonNull
  public final SwitchListItemView secondSwitch;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ToolbarView toolbar;

  // The card setting screen's names for the same views: its content, card name, the two switches,
  // the de-authenticate button and the loading view.
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final SwitchListItemView estb;

  @NonNull
  public final SwitchListItemView paymentMode;

  @NonNull
  public final AppCompatButton buttonDeAuthenticate;

  @NonNull
  public final LoadingView progressBar;

  /**
   * Takes each view once and fills both names from it: cardName is messageText, estb is
   * firstSwitch, paymentMode is secondSwitch, buttonDeAuthenticate is confirmButton and
   * progressBar is loadingView, while layoutContent has no second name.
   */
  public SwitchSettingsBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatButton confirmButton, CoordinatorLayout rootLayout, SwitchListItemView firstSwitch,
      SwitchListItemView secondSwitch, TextView messageText, LoadingView loadingView,
      ToolbarView toolbar, ConstraintLayout layoutContent) {
    super(_bindingComponent, _root, 0);
    this.confirmButton = confirmButton;
    this.rootLayout = rootLayout;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.messageText = messageText;
    this.loadingView = loadingView;
    this.toolbar = toolbar;
    this.layoutContent = layoutContent;
    this.cardName = messageText;
    this.estb = firstSwitch;
    this.paymentMode = secondSwitch;
    this.buttonDeAuthenticate = confirmButton;
    this.progressBar = loadingView;
  }

  /**
   * The result is inferred as SwitchSettingsBinding, so a layout bound to another class throws
   * ClassCastException; with attachToRoot false the view is not added to root.
   */
  public static SwitchSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_card_setting, root, attachToRoot);
  }
}
