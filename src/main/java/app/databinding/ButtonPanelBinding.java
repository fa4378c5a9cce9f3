/*
 * Declares the typed view holder for a layout with an action button inside a content layout.
 * ButtonPanelBindingImpl finds both views and passes them to the constructor, and bind attaches an
 * existing view tree to that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class ButtonPanelBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  public final AppCompatButton actionButton;

  public final LinearLayout contentLayout;

  public ButtonPanelBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatButton actionButton, LinearLayout contentLayout) {
    // The trailing 0 is the count of observable fields to watch, which matches LOCAL_FIELD_COUNT,
    // so the base class sets up no field listeners.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
  }

  public static ButtonPanelBinding bind(View view) {
    // Binds views that were already inflated from the named layout, using DataBindingUtil's
    // default component, and casts the result to this abstract type.
    return (ButtonPanelBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_dialog_fragment_digital_gift_exchange_complete);
  }
}
