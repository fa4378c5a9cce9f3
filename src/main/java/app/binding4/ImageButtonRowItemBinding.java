/*
 * Finds five views of ImageButtonRowBinding's layout by id, hands three of them to the parent and
 * only type-checks the header image. The single dirty bit is set by invalidateAll and cleared by
 * executeBindings, and no view is ever updated.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ImageButtonRowItemBinding extends ImageButtonRowBinding {

  /**
   * Four ids map to slots 1 to 4. Slot 4 is the icon button, 3 the action button, 2 the label and
   * 1 the header image.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * Replaced by 1 when the constructor calls invalidateAll. Any nonzero value means a binding pass
   * is pending.
   */
  public long mDirtyFlags = -1L;
  static {
    viewIdMap.put(2131297448, 1);
    viewIdMap.put(2131297702, 2);
    viewIdMap.put(2131296710, 3);
    viewIdMap.put(2131296704, 4);
  }

  public ImageButtonRowItemBinding(final DataBindingComponent bindingComponent, final View root) {
    // Five slots: the root in slot 0 plus the four ids in viewIdMap.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }
  private ImageButtonRowItemBinding(final DataBindingComponent bindingComponent, final View root,
      Object[] bindings) {
    // The arguments go in the parent's order (icon, action, label), which is slots 4, 3 and 2, not
    // slot order.
    super(bindingComponent, root
      , (android.widget.ImageButton) bindings[4]
      , (androidx.appcompat.widget.AppCompatButton) bindings[3]
      , (android.widget.TextView) bindings[2]
      );
    // the bound view is only type-checked
    ImageView headerImage = (ImageView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    
    // After this, binding lookups on the root find this object.
    setRootTag(root);
    // Sets the flag to 1 and schedules a binding pass.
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
    // Only the flag changes; the layout has no expressions to evaluate.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
