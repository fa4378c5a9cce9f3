/*
 * Declares the typed views of the expiry-date input sheet: an action button, a Material text input
 * field and the linear layout that holds them. InputFormBindingImpl finds the views and passes
 * them to the constructor, and bind attaches an already inflated tree to that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class InputFormBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  public final AppCompatButton actionButton;

  /**
   * This binding neither reads nor writes the field's text, so the owning screen handles input
   * through this reference.
   */
  public final TextInputEditText inputField;

  public final LinearLayout contentLayout;

  public InputFormBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatButton actionButton, TextInputEditText inputField, LinearLayout contentLayout) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.inputField = inputField;
    this.contentLayout = contentLayout;
  }

  public static InputFormBinding bind(View view) {
    // Binds views already inflated from the expiry-date input layout and casts the generated
    // subclass to this type.
    return (InputFormBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_dialog_fragment_credit_expire_date_input);
  }
}
