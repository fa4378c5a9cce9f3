/*
 * Builds the button-and-caption binding by walking the inflated tree once and placing views into a
 * fixed-size array by id. The public constructor fills the array, and the private one passes two
 * slots up as fields, clears the root's tag, tags the root with this binding and marks it dirty. A
 * later rebind only resets the dirty flag, because the layout has no variables and no observed
 * fields.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class ButtonTextBindingImpl extends ButtonTextBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each entry maps a view id to a slot in the bindings array; slot 0 is the root, so these ids
    // fill slots 1 and 2 and the array needs size 3.
    sViewsWithIds.put(2131297788, 1);
    sViewsWithIds.put(2131296689, 2);
  }

  public ButtonTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ButtonTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: the button comes from slot 2
    // and the caption from slot 1.
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatButton) bindings[2]
        , (android.widget.TextView) bindings[1]
        );

    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Leaves mDirtyFlags at 0x1 instead of its initial all-ones value, so hasPendingBindings() is
    // true until executeBindings() runs.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so no field change ever asks for a rebind.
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
        // No view is written; resetting the flags to 0 is the whole pass, after which
        // hasPendingBindings() returns false.
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
