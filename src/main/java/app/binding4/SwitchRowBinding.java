/*
 * Finds the divider, label and switch of SwitchRowBase's layout by id and passes them to the
 * parent in its divider, label, switch order. Only the single dirty bit changes afterwards, with
 * nothing bound.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SwitchRowBinding extends SwitchRowBase {

  /**
   * Slot 1 is the label, slot 2 the switch and slot 3 the divider.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * Set to 1 by invalidateAll before construction ends.
   */
  public long mDirtyFlags = -1L;
  static {
    viewIdMap.put(2131298002, 1);
    viewIdMap.put(2131298154, 2);
    viewIdMap.put(2131296928, 3);
  }

  public SwitchRowBinding(final DataBindingComponent bindingComponent, final View root) {
    // Four slots, with the ConstraintLayout root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }
  private SwitchRowBinding(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
    // Slots go in as 3, 1 and 2 to match the constructor's divider, labelText, toggleSwitch order.
    super(bindingComponent, root
      , (android.view.View) bindings[3]
      , (android.widget.TextView) bindings[1]
      , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    
    // Stores this binding on the root for later lookup.
    setRootTag(root);
    // Requests the pass that takes the flag from 1 to 0.
    invalidateAll();
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Only resets the flag; the layout has no bound expressions.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
