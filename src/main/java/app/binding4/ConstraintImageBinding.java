/*
 * Holds the views of a layout with a ConstraintLayout root, two images and a title text as public
 * final fields. ImageTextBinding fills them from its bindings array.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintImageBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public ConstraintImageBinding(final DataBindingComponent bindingComponent, final View root,
        final ConstraintLayout rootLayout,
        final ImageView firstImage, final ImageView secondImage,
        final TextView titleText) {
    // The 0 tells ViewDataBinding that no observable fields are tracked. This matches the
    // subclass's onFieldChange, which always returns false.
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.titleText = titleText;
  }

  // views
  public final ConstraintLayout rootLayout;
  public final ImageView firstImage;
  public final ImageView secondImage;
  public final TextView titleText;
}
