/*
 * Declares the close button and the two texts of the layout that inflate names.
 * IconTextItemBinding fills these fields from its bindings array, and callers read the views
 * through them.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class IconTextBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public IconTextBinding(final DataBindingComponent bindingComponent, final View root,
        final ImageButton buttonClose,
        final TextView textMessage, final TextView bottomText) {
    super(bindingComponent, root, 0);
    this.buttonClose = buttonClose;
    this.textMessage = textMessage;
    this.bottomText = bottomText;
  }

  // views
  public final ImageButton buttonClose;
  public final TextView textMessage;
  public final TextView bottomText;

  public static IconTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The binding that comes back is whatever class DataBindingUtil links to
    // R.layout.dialog_common_help. It is cast to IconTextBinding, so a different linked class
    // fails with ClassCastException at the call site.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_common_help, root, attachToRoot);
  }
}
