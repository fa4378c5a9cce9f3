/*
 * Holds typed references to the views of a detail screen layout: text views, two buttons, a card,
 * a frame, two constraint groups, an icon, a scroll view with its constraint layout, and the
 * shared error, loading and toolbar views. ContentScreenBindingImpl resolves each view from the
 * inflated tree and passes them to the constructor in one fixed argument order, which is how each
 * parameter reaches the field of the same name. Every field is final, so the references are set
 * once and cannot be reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.ToolbarView;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class ContentScreenBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView detailText;

  public final TextView noteText;

  public final TextView labelText;

  public final AppCompatButton actionButton;

  public final CardView cardView;

  public final TextView valueText;

  public final TextView amountText;

  public final TextView dateText;

  public final TextView captionText;

  public final FrameLayout frameLayout;

  public final TextView footnoteText;

  public final AppCompatButton secondaryButton;

  public final TextView statusText;

  public final TextView bodyText;

  public final TextView footerText;

  /**
   * A ConstraintLayout Group: setting its visibility changes every view it references at once, so
   * groupPrimary and groupSecondary show or hide whole sections.
   */
  public final Group groupPrimary;

  public final Group groupSecondary;

  public final TextView hintText;

  public final ImageView iconImage;

  public final TextView badgeText;

  public final ScrollView scrollContent;

  public final ConstraintLayout rootLayout;

  /**
   * The screen's code must show and hide errorView and loadingView itself, because this binding
   * binds no state to them.
   */
  public final ErrorView errorView;

  public final LoadingView loadingView;

  public final ToolbarView toolbarView;

  /**
   * The parameter order here is the contract with ContentScreenBindingImpl, which passes its cast
   * views in exactly this sequence.
   */
  public ContentScreenBinding(DataBindingComponent _bindingComponent, View _root,
      TextView titleText, TextView subtitleText, TextView detailText, TextView noteText,
      TextView labelText, AppCompatButton actionButton, CardView cardView,
      TextView valueText, TextView amountText, TextView dateText, TextView captionText,
      FrameLayout frameLayout, TextView footnoteText, AppCompatButton secondaryButton,
      TextView statusText, TextView bodyText, TextView footerText, Group groupPrimary,
      Group groupSecondary, TextView hintText, ImageView iconImage, TextView badgeText,
      ScrollView scrollContent, ConstraintLayout rootLayout, ErrorView errorView,
      LoadingView loadingView, ToolbarView toolbarView) {
    // Zero observable fields, as LOCAL_FIELD_COUNT records, so the base class creates no field
    // listeners.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.noteText = noteText;
    this.labelText = labelText;
    this.actionButton = actionButton;
    this.cardView = cardView;
    this.valueText = valueText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.captionText = captionText;
    this.frameLayout = frameLayout;
    this.footnoteText = footnoteText;
    this.secondaryButton = secondaryButton;
    this.statusText = statusText;
    this.bodyText = bodyText;
    this.footerText = footerText;
    this.groupPrimary = groupPrimary;
    this.groupSecondary = groupSecondary;
    this.hintText = hintText;
    this.iconImage = iconImage;
    this.badgeText = badgeText;
    this.scrollContent = scrollContent;
    this.rootLayout = rootLayout;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.toolbarView = toolbarView;
  }

  public static ContentScreenBinding bind(View view) {
    // Binds a view tree already inflated from the named layout and casts the generated subclass to
    // this type.
    return (ContentScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_digital_gift_exchanged_detail);
  }
}
