/*
 * Declares the icon button, action button and label text of the layout that inflate names, for
 * ImageButtonRowItemBinding to fill from its bindings array. Callers reach the views through these
 * final fields.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class ImageButtonRowBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public ImageButtonRowBinding(final DataBindingComponent bindingComponent, final View root,
        final ImageButton iconButton,
        final AppCompatButton actionButton, final TextView labelText) {
    // Passes 0 observable fields, so ViewDataBinding registers no field listeners for this layout.
    super(bindingComponent, root, 0);
    this.iconButton = iconButton;
    this.actionButton = actionButton;
    this.labelText = labelText;
  }

  // views
  public final ImageButton iconButton;
  public final AppCompatButton actionButton;
  public final TextView labelText;

  public static ImageButtonRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Returns the binding class DataBindingUtil links to R.layout.view_snackbar_notification, cast
    // to this type. A mismatched class throws ClassCastException where the result is assigned.
    return DataBindingUtil.inflate(inflater, R.layout.view_snackbar_notification, root, attachToRoot);
  }
}
