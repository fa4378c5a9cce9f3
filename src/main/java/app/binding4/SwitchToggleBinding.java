/*
 * Fills SwitchToggleBase's four views from slots found by id and clears the root's tag. With no
 * variables, the single dirty bit goes from 1 after invalidateAll to 0 after executeBindings, and
 * no view is changed.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SwitchToggleBinding extends SwitchToggleBase {

  /**
   * Four ids map to slots 1 to 4. viewIdMap is shared by all instances and filled once when the
   * class loads.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * Overwritten with 1 by invalidateAll at the end of the constructor.
   */
  public long mDirtyFlags = -1L;
  static {
    viewIdMap.put(2131298002, 1);
    viewIdMap.put(2131297999, 2);
    viewIdMap.put(2131298154, 3);
    viewIdMap.put(2131296928, 4);
  }

  public SwitchToggleBinding(final DataBindingComponent bindingComponent, final View root) {
    // Five slots: slot 0 is the ConstraintLayout root, and slots 1 to 4 are the views in
    // viewIdMap.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }
  private SwitchToggleBinding(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
    // divider is slot 4, textTitle slot 2, textSubtitle slot 1 and switch slot 3; textTitle does
    // not take the lower slot.
    super(bindingComponent, root
      , (android.view.View) bindings[4]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    
    // Later lookups on the root view return this binding.
    setRootTag(root);
    // Sets the flag and requests a pass that only clears it.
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
    synchronized(this) {
      // Clearing the flag finishes the pass; hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
}
