/*
 * Declares the typed views of the history help dialog layout: an image button and a title text
 * view. inflate creates the view tree and its generated IconTextBindingImpl in a single call.
 */
package app.databinding;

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
  public static final int LOCAL_FIELD_COUNT = 0;

  public final ImageButton iconButton;

  public final TextView titleText;

  public IconTextBinding(DataBindingComponent _bindingComponent, View _root,
      ImageButton iconButton, TextView titleText) {
    // No observable fields, as LOCAL_FIELD_COUNT states.
    super(_bindingComponent, _root, 0);
    this.iconButton = iconButton;
    this.titleText = titleText;
  }

  public static IconTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates the help layout under root and returns its binding. When attachToRoot is false,
    // root is used only for layout parameters, and the caller adds the binding's root view itself.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_digital_gift_history_help, root, attachToRoot);
  }
}
