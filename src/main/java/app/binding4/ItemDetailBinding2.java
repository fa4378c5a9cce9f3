/*
 * Finds six views of a ConstraintLayout layout by id and passes five of them to RowBinding's
 * constructor in the order that constructor takes. The root's tag is cleared, and with no
 * variables the dirty flag only goes from 1 after invalidateAll to 0 after executeBindings.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemDetailBinding2 extends RowBinding {

  /**
   * Five ids fill slots 1 to 5. Slot 5 is a plain View, slot 4 an ImageView and slots 3, 2 and 1
   * are TextViews.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * Becomes 1 in invalidateAll at the end of the constructor.
   */
  public long mDirtyFlags = -1L;
  static {
    viewIdMap.put(2131298002, 1);
    viewIdMap.put(2131297999, 2);
    viewIdMap.put(2131297903, 3);
    viewIdMap.put(2131297161, 4);
    viewIdMap.put(2131296928, 5);
  }

  public ItemDetailBinding2(final DataBindingComponent bindingComponent, final View root) {
    // Six slots: slot 0 is the root and slots 1 to 5 come from viewIdMap.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }
  private ItemDetailBinding2(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
    // Slots are passed from 5 down to 1, so the first TextView argument is slot 3 and the last is
    // slot 1.
    super(bindingComponent, root
      , (android.view.View) bindings[5]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    
    // Lets later lookups on the root view return this binding.
    setRootTag(root);
    // Sets the flag to 1 and requests a pass, which only clears it.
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
    // Clearing the flag is the whole pass, since nothing is bound to an expression.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
