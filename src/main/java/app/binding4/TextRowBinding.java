package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for four text views and the LinearLayoutCompat that contains them.
 */
public abstract class TextRowBinding extends ViewDataBinding {

  /**
   * Always 0 and unused in the code shown.
   */
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public TextRowBinding(final DataBindingComponent bindingComponent, final View root,
        final TextView firstText,
        final TextView secondText, final TextView thirdText,
        final TextView fourthText,
        final LinearLayoutCompat container) {
    // No observable fields are tracked.
    super(bindingComponent, root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.container = container;
  }

  // views
  public final TextView firstText;
  public final TextView secondText;
  public final TextView thirdText;
  public final TextView fourthText;
  public final LinearLayoutCompat container;
}
