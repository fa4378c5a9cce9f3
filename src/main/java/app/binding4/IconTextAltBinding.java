/*
 * Declares the views of the layout that inflate names: an icon button and two texts.
 * IconTextLinearBinding fills them from slots of its bindings array, and callers read them through
 * these fields.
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

public abstract class IconTextAltBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public IconTextAltBinding(final DataBindingComponent bindingComponent, final View root,
        final ImageButton iconButton,
        final TextView topText, final TextView bottomText) {
    super(bindingComponent, root, 0);
    this.iconButton = iconButton;
    this.topText = topText;
    this.bottomText = bottomText;
  }

  // views
  public final ImageButton iconButton;
  public final TextView topText;
  public final TextView bottomText;

  /**
   * DataBindingUtil.inflate chooses the binding class that belongs to
   * R.layout.dialog_mission_detail. The result is then cast to this type, so a layout tied to
   * another binding class ends in a ClassCastException. With attachToRoot false, the inflated view
   * is not added to root.
   */
  public static IconTextAltBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_mission_detail, root, attachToRoot);
  }
}
