/*
 * Declares a divider, an icon image and a label text for the layout that inflate names.
 * ViewImageBinding fills these fields from its bindings array.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class ViewImageTextBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public ViewImageTextBinding(final DataBindingComponent bindingComponent, final View root,
        final View divider, final ImageView iconImage,
        final TextView labelText) {
    // Zero observed fields, so field changes never trigger a rebind.
    super(bindingComponent, root, 0);
    this.divider = divider;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  // views
  public final View divider;
  public final ImageView iconImage;
  public final TextView labelText;

  public static ViewImageTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The returned class is whichever one DataBindingUtil links to
    // R.layout.view_nested_list_item_small_with_icon_view, cast to this type. A mismatch raises
    // ClassCastException.
    return DataBindingUtil.inflate(inflater, R.layout.view_nested_list_item_small_with_icon_view, root, attachToRoot);
  }
}
