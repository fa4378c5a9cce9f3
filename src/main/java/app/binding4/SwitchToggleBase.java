package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Abstract holder for a divider, title and subtitle texts, and a material switch.
 */
public abstract class SwitchToggleBase extends ViewDataBinding {

  /**
   * Always 0 and unused in the code shown.
   */
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public SwitchToggleBase(final DataBindingComponent bindingComponent, final View root,
        final View divider,
        final TextView titleText, final TextView subtitleText,
        final SwitchMaterial toggleSwitch) {
    // No observable fields are tracked.
    super(bindingComponent, root, 0);
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toggleSwitch = toggleSwitch;
  }

  // views
  public final View divider;
  public final TextView titleText;
  public final TextView subtitleText;
  public final SwitchMaterial toggleSwitch;
}
