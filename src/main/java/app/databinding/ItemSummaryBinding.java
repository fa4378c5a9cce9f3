/*
 * Holds five views of the item_gift_exchange_info layout in final non-null fields, set once by the
 * constructor. bind() looks the binding up through DataBindingUtil's default component. There is
 * no inflate helper, so the view must already be inflated from that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

abstract public class ItemSummaryBinding extends ViewDataBinding {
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
  public final TextView valueText;

  @NonNull
  public final ImageView iconImage;

  public ItemSummaryBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout, View dividerView, TextView titleText, TextView valueText,
      ImageView iconImage) {
    // The 0 observed fields match LOCAL_FIELD_COUNT, so field changes never request a rebind.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.valueText = valueText;
    this.iconImage = iconImage;
  }

  public static ItemSummaryBinding bind(View view) {
    return (ItemSummaryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_gift_exchange_info);
  }
}
