/*
 * Gives typed access to the views of the item_exchanged_gift layout. The constructor stores six
 * non-null views in final fields. bind() and inflate() reach it through DataBindingUtil's default
 * component, which picks the subclass that looks the views up. With no observed fields, nothing
 * here refreshes a view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

abstract public class ItemDetailBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ImageView iconImage;

  public ItemDetailBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout, View dividerView, TextView titleText, TextView subtitleText,
      TextView valueText, ImageView iconImage) {
    // The 0 matches LOCAL_FIELD_COUNT: no observable fields are registered, so no field change can
    // schedule a rebind.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.iconImage = iconImage;
  }

  public static ItemDetailBinding bind(View view) {
    // The layout id selects the binding class, so view must be the root of an inflated
    // item_exchanged_gift layout.
    return (ItemDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_exchanged_gift);
  }

  public static ItemDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; either way the result is the binding
    // for the newly inflated views.
    return DataBindingUtil.inflate(inflater, R.layout.item_exchanged_gift, root, attachToRoot);
  }
}
