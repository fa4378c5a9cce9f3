/*
 * Holds eight views of one layout as final non-null fields, set once by the constructor that
 * ItemExpandableBindingImpl calls after mapping its views. No bind or inflate helper is declared
 * here, and LOCAL_FIELD_COUNT is 0, so the views change only when callers set them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

abstract public class ItemExpandableBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so hiding it
   * hides all of them.
   */
  @NonNull
  public final Group actionGroup;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final TextView badgeText;

  public ItemExpandableBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout contentLayout, View dividerView, TextView titleText, TextView subtitleText,
      Group actionGroup, ImageView leadingIcon, ImageView trailingIcon, TextView badgeText) {
    super(_bindingComponent, _root, 0);
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionGroup = actionGroup;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.badgeText = badgeText;
  }
}
