/*
 * Declares four texts and the LinearLayoutCompat container of the layout that bind names.
 * TextRowItemBinding fills them, with the container as the root, and callers reach the views
 * through these fields.
 */
package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class TextRowBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public TextRowBinding(final DataBindingComponent bindingComponent, final View root,
        final TextView firstText,
        final TextView buttonCancel, final TextView thirdText,
        final TextView fourthText,
        final LinearLayoutCompat container) {
    // No fields are observed, so ViewDataBinding sets up no field listeners.
    super(bindingComponent, root, 0);
    this.firstText = firstText;
    this.buttonCancel = buttonCancel;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.container = container;
  }

  // views
  public final TextView firstText;
  public final TextView buttonCancel;
  public final TextView thirdText;
  public final TextView fourthText;
  public final LinearLayoutCompat container;

  public static TextRowBinding bind(View view) {
    // Binds an already inflated view against R.layout.bottom_sheet_dialog_fragment_auth with the
    // default component. A binding of another class fails the cast.
    return (TextRowBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_dialog_fragment_auth);
  }
}
