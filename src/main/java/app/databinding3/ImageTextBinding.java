/*
 * Gives typed access to an icon image and a label text view inside one layout. A subclass passes
 * both views to the constructor, and bind(View) attaches to an already inflated tree with the
 * default binding component and the layout resource named in the call.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

@SuppressWarnings("all") public abstract class ImageTextBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  public ImageTextBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView iconImage, TextView labelText) {
    // Zero observed local fields, so no data change marks this binding dirty.
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  public static ImageTextBinding bind(View view) {
    // The cast assumes the view was inflated from the layout named in this call.
    return (ImageTextBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_statement_loading);
  }
}
