/*
 * Builds the two-text binding by collecting views into a five-slot array by id, passing two up as
 * fields and keeping two as locals. The private constructor then clears the root's tag, tags the
 * root with this binding and marks it dirty. A rebind pass only resets the dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class TextPairBindingImpl extends TextPairBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Four ids fill slots 1 to 4. Some of the same ids appear in QuadTextBindingImpl's table with
    // other slots; for example, the first id here is slot 1 but slot 4 there. Each table is used
    // only for its own class's walk, so the slots need not agree.
    sViewsWithIds.put(2131297937, 1);
    sViewsWithIds.put(2131297960, 2);
    sViewsWithIds.put(2131297961, 3);
    sViewsWithIds.put(2131296928, 4);
  }

  public TextPairBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private TextPairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // firstText is slot 1 and secondText slot 2, matching the parent's parameter order.
    super(bindingComponent, root
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );

    // views with ids that are not kept as fields
    View boundView4 = (View) bindings[4];
    // Slots 3 and 4 are only cast and kept as locals; a view of another class at either id would
    // throw ClassCastException here.
    android.widget.TextView boundView3 = (android.widget.TextView) bindings[3];

    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // mDirtyFlags becomes 0x1, so hasPendingBindings() is true until executeBindings() runs.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change ever requests a rebind.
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
    // The pass writes no views; resetting the flags to 0 is all it does.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
