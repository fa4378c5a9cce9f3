/*
 * Gives typed access to four text views inside one layout. A subclass passes them to the
 * constructor, and bind(View) attaches to an existing tree with the default binding component and
 * the layout resource named there.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

@SuppressWarnings("all") public abstract class QuadTextBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * fourthText comes first in the parameter list even though it is declared first among the
   * fields; callers must follow this order, because all four parameters share one type and a swap
   * would still compile.
   */
  public QuadTextBinding(DataBindingComponent _bindingComponent, View _root,
      TextView fourthText, TextView firstText, TextView secondText,
      TextView thirdText) {
    super(_bindingComponent, _root, 0);
    this.fourthText = fourthText;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  public static QuadTextBinding bind(View view) {
    // The cast holds only for a view inflated from this layout.
    return (QuadTextBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_statement);
  }
}
