/*
 * Gives typed access to two text views inside one layout. A subclass passes both to the
 * constructor, and bind(View) attaches to an existing tree using the default binding component and
 * the layout resource named in the call.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

@SuppressWarnings("all") public abstract class TextPairBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public TextPairBinding(DataBindingComponent _bindingComponent, View _root,
      TextView firstText, TextView secondText) {
    // No observed local fields are declared.
    super(_bindingComponent, _root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public static TextPairBinding bind(View view) {
    // The cast assumes the view was inflated from this layout.
    return (TextPairBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_payment);
  }
}
