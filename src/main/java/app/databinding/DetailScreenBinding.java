/*
 * Holds typed views for the exchange confirm layout: the toolbar, loading and error views, a
 * scroll view with its linear content layout, an action button, and several text and image views.
 * DetailScreenBindingImpl supplies the views through the constructor. getButtonToInputExpireDate
 * returns the same actionButton reference, so both names reach one view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.ToolbarView;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class DetailScreenBinding
    extends ViewDataBinding {

  public static final int LOCAL_FIELD_COUNT = 0;

  public final ToolbarView toolbarView;

  public final LoadingView loadingView;

  public final ErrorView errorView;

  public final ScrollView scrollContent;

  public final LinearLayout contentLayout;

  public final AppCompatButton actionButton;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView captionText;

  public final ImageView iconImage;

  public final TextView bodyText;

  public final TextView footerText;

  public final TextView hintText;

  /**
   * The parameters do not follow the order of the field declarations. The subclass must pass views
   * in this parameter order: titleText first, actionButton second and toolbarView last.
   */
  public DetailScreenBinding(DataBindingComponent _bindingComponent, View _root,
      TextView titleText, AppCompatButton actionButton, TextView subtitleText,
      TextView captionText, ImageView iconImage, TextView bodyText, TextView footerText,
      TextView hintText, ScrollView scrollContent, LinearLayout contentLayout,
      ErrorView errorView, LoadingView loadingView, ToolbarView toolbarView) {
    // Zero observable fields, matching LOCAL_FIELD_COUNT; this binding watches no data.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.iconImage = iconImage;
    this.bodyText = bodyText;
    this.footerText = footerText;
    this.hintText = hintText;
    this.scrollContent = scrollContent;
    this.contentLayout = contentLayout;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.toolbarView = toolbarView;
  }

  /**
   * The button that opens the card expiry-date input, under the name the confirm screen gives it.
   */
  public AppCompatButton getButtonToInputExpireDate() {
    return actionButton;
  }

  public static DetailScreenBinding bind(View view) {
    // Binds a view tree already inflated from the confirm layout and casts the generated subclass
    // to this abstract type.
    return (DetailScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_digital_gift_exchange_confirm);
  }
}
