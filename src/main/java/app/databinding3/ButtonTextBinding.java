/*
 * Gives typed, non-null access to a button and a caption text view inside one inflated layout, so
 * callers need no lookups by id. A subclass finds both views and passes them to the constructor,
 * and bind(View) attaches to a tree that is already inflated.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

@SuppressWarnings("all") public abstract class ButtonTextBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final TextView captionText;

  @NonNull
  public final AppCompatButton firstButton;

  public ButtonTextBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatButton firstButton, TextView captionText) {
    // Passes zero as the count of observed local fields, so no data change can mark this binding
    // dirty.
    super(_bindingComponent, _root, 0);
    this.firstButton = firstButton;
    this.captionText = captionText;
  }

  public static ButtonTextBinding bind(View view) {
    // Uses the default binding component and the layout resource named here; the cast assumes the
    // view was inflated from that layout.
    return (ButtonTextBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_app_de_split_revo);
  }
}
