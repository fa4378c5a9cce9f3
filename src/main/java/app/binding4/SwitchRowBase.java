/*
 * Declares the divider, label and material switch of the layout that inflate names, for
 * SwitchRowBinding to fill from its bindings array. Callers use these fields to reach the row's
 * views.
 */
package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class SwitchRowBase extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public SwitchRowBase(final DataBindingComponent bindingComponent, final View root,
        final View divider,
        final TextView labelText,
        final SwitchMaterial toggleSwitch) {
    // No observable fields: the subclass's onFieldChange always returns false.
    super(bindingComponent, root, 0);
    this.divider = divider;
    this.labelText = labelText;
    this.toggleSwitch = toggleSwitch;
  }

  // views
  public final View divider;
  public final TextView labelText;
  public final SwitchMaterial toggleSwitch;

  public static SwitchRowBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The result is whatever class DataBindingUtil links to R.layout.view_nested_switch_list_item,
    // cast to SwitchRowBase. A mismatch throws ClassCastException at the assignment.
    return DataBindingUtil.inflate(inflater, R.layout.view_nested_switch_list_item, root, attachToRoot);
  }
}
