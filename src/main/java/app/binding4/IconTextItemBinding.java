/*
 * Finds the views of IconTextBinding's layout by id, places them in a four-slot array and casts
 * each slot into its parent field. The layout has no variables or expressions, so the dirty flag
 * only moves between 1, set by invalidateAll, and 0, cleared by executeBindings, without touching
 * any view.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class IconTextItemBinding extends IconTextBinding {

  /**
   * mapBindings looks each key up as a view id in the inflated tree and stores the view in the
   * slot given by the value. For example, the first key lands in slot 1, which becomes
   * buttonClose.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * Starts at -1 (all bits set) until the constructor's invalidateAll overwrites it with 1. Zero
   * is the only value hasPendingBindings treats as clean.
   */
  public long mDirtyFlags = -1L;
  static {
    viewIdMap.put(2131296704, 1);
    viewIdMap.put(2131298002, 2);
    viewIdMap.put(2131297916, 3);
  }

  public IconTextItemBinding(final DataBindingComponent bindingComponent, final View root) {
    // Four slots are requested: slot 0 is the root, and slots 1 to 3 come from viewIdMap. A listed
    // id absent from the tree leaves its slot null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }
  private IconTextItemBinding(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
    // textMessage is slot 3 and bottomText slot 2.
    super(bindingComponent, root
      , (android.widget.ImageButton) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    
    // Stores this binding on the root, so a later bind or lookup on that view returns this object.
    setRootTag(root);
    // Sets the flag to 1 and calls requestRebind, so one binding pass follows construction.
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
    // The flag is only cleared. There is no expression, so nothing is written to the views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
