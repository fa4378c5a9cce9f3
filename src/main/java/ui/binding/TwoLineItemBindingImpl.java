/*
 * Binds a five-slot item layout. Slots 1 and 2 become firstText and secondText, slots 3 and 4 are
 * cast only to check their type, and only the root's tag is cleared. With no variables or observed
 * fields, executeBindings just resets the dirty flags, so hasPendingBindings stays false until
 * invalidateAll runs again.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class TwoLineItemBindingImpl extends TwoLineItemBinding  {

  /**
   * Maps four ids to slots 1 to 4; slot 0 is the ConstraintLayout root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297832, 1);
    sViewsWithIds.put(2131297833, 2);
    sViewsWithIds.put(2131297161, 3);
    sViewsWithIds.put(2131296928, 4);
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll leaves only bit 0.
   */
  public long mDirtyFlags = -1L;
  public TwoLineItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private TwoLineItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // views without a field, only checked for their type
    View chip = (View) bindings[4];
    // Slot 3 must be an ImageView or ClassCastException is thrown, while slot 4's cast to View
    // accepts any view.
    ImageView icon = (ImageView) bindings[3];
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // No bit is tested because nothing is bound; clearing the flags is what makes
    // hasPendingBindings return false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
