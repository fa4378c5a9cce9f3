/*
 * Fills ViewImageTextBinding's divider, icon and label from slots found by id and only type-checks
 * a fourth image. A single dirty bit goes from 1 to 0 across invalidateAll and executeBindings,
 * with no view updates.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ViewImageBinding extends ViewImageTextBinding {

  /**
   * Slot 1 is the label, 2 the checked-only image, 3 the icon and 4 the divider.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * Replaced by 1 during construction.
   */
  public long mDirtyFlags = -1L;
  static {
    viewIdMap.put(2131298002, 1);
    viewIdMap.put(2131297177, 2);
    viewIdMap.put(2131297176, 3);
    viewIdMap.put(2131296928, 4);
  }

  public ViewImageBinding(final DataBindingComponent bindingComponent, final View root) {
    // Five slots: the ConstraintLayout root and four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }
  private ViewImageBinding(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
    // Passes slots 4, 3 and 1 in the parent's divider, iconImage, labelText order.
    super(bindingComponent, root
      , (android.view.View) bindings[4]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[1]
      );
    // the bound view is only type-checked
    ImageView infoIcon = (ImageView) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    
    // Later lookups on the root return this object.
    setRootTag(root);
    // Sets the flag to 1 and asks for the pass that clears it.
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
      // The only work in the pass: the flag returns to 0.
      mDirtyFlags = 0;
    }
  }
}
