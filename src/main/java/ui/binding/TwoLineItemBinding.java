/*
 * Binding for a list item whose only fields are its two text views; bind wraps an inflated item
 * view with the default component.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class TwoLineItemBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public TwoLineItemBinding(DataBindingComponent _bindingComponent, View _root,
      TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
  }

  /**
   * The cast throws ClassCastException if this layout's binding is not a TwoLineItemBinding.
   */
  public static TwoLineItemBinding bind(View view) {
    return (TwoLineItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_select_brand_card);
  }
}
